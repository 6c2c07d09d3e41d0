/*
 * Converts a store goal, with its change dates and per-employee goals, to and from a STORE_GOAL
 * element. addBusinessObject writes the store id as an attribute, then the goal value and dates,
 * then one changeDatesTag per change date, then one nested EMPLOYEE_GOAL child per employee goal
 * via addEmployeeGoal. getObject reverses this, rebuilding the store and the employees as id-only
 * objects and handing each EMPLOYEE_GOAL to getEmployeeGoalFromElement. Because employee goals
 * reuse the same item tags inside the store element, the reader must tell direct children apart
 * from nested ones.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.goaling.EmployeeGoal;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.goaling.CMSEmployeeGoal;
import com.zentelio.cs.goaling.CMSStoreGoal;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.xml.tags.GoalXMLTags;

import java.util.Date;
import java.util.Enumeration;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Title:        GoalXML class
 */
public class GoalXML extends XMLObject implements GoalXMLTags {

	// ---------------------------------------------------------------------------------------------------
	// -- The following are implementations of the Abstract methods
	// ---------------------------------------------------------------------------------------------------
	protected String getThisTagName() {
		// Tag name of the element this converter handles; it matches the element addBusinessObject
		// creates.
		return "STORE_GOAL";
	}


	protected void addBusinessObject(Document document, Element elementToAddTo, BusinessObject object) throws Exception {

		// The cast throws ClassCastException for any object that is not a CMSStoreGoal.
		CMSStoreGoal goal = (CMSStoreGoal)object;
		// build the Goal element
		Element goalElement = document.createElement("STORE_GOAL");
		// getObject tests this store id attribute to decide whether the element holds a goal at
		// all.
		goalElement.setAttribute("storeId", goal.getStore().getId());
		// add the goal
		XMLUtil.addItem(document, goalElement, "goalTag" , goal.getGoal());
		// add the starting date
		XMLUtil.addItem(document, goalElement, "startingDateTag" , goal.getStartingDate());
		// add the ending date
		XMLUtil.addItem(document, goalElement, "endingDateTag" , goal.getEndingDate());
		// add changeDates
		Date changeDate = null;
		// Store-level items are appended before the employee children, so in document order each
		// store tag comes before the identically named tags nested in EMPLOYEE_GOAL elements.
		for (Enumeration e = goal.getChangeDates() ; e.hasMoreElements() ;) {
			changeDate = (Date)e.nextElement();
			XMLUtil.addItem(document, goalElement, "changeDatesTag" , changeDate);
		}
		// add employee
		EmployeeGoal empGoal = null;
		for (Enumeration e = goal.getEmployeeGoals() ; e.hasMoreElements() ;) {
			empGoal = (EmployeeGoal)e.nextElement();
			addEmployeeGoal(document, goalElement, empGoal);
		}
		elementToAddTo.appendChild(goalElement);
	}


	protected BusinessObject getObject(Element goalElement) throws Exception {

		BusinessObject  goal = null;
		// DOM getAttribute returns an empty string when the attribute is absent, so a missing
		// storeId fails the length test below and the method returns null.
		String storeId = goalElement.getAttribute("storeId");
		if (storeId != null && storeId.length() != 0) {
			goal = new CMSStoreGoal();
			((CMSStoreGoal)goal).doSetStore(new CMSStore(storeId));
			// get the goal
			((CMSStoreGoal)goal).doSetGoal(XMLUtil.getValueAsInteger(goalElement, "goalTag" ));
			// get the starting date
			((CMSStoreGoal)goal).doSetStartingDate(XMLUtil.getValueAsDate(goalElement, "startingDateTag" ));
			// get the ending date
			((CMSStoreGoal)goal).doSetEndingDate(XMLUtil.getValueAsDate(goalElement, "endingDateTag" ));

			// get the change dates
			NodeList changeDateNodes = goalElement.getElementsByTagName("changeDatesTag" );
			// getElementsByTagName searches all descendants. Change dates inside the EMPLOYEE_GOAL
			// children are therefore skipped here; only direct children belong to the store goal.
			if (changeDateNodes != null  && changeDateNodes.getLength() > 0) {

				for (int i=0; i < changeDateNodes.getLength() ; i++) {
					if (changeDateNodes.item(i).getParentNode() != goalElement) continue;
					((CMSStoreGoal)goal).doAddChangeDate((Date)XMLUtil.getValueAsDate((Element)changeDateNodes.item(i), "changeDatesTag" ));
				}
			}
			// get the employee goals
			NodeList employeeGoalNodes = goalElement.getElementsByTagName("EMPLOYEE_GOAL");
			// For a document written by addBusinessObject, this descendant search finds just the
			// direct EMPLOYEE_GOAL children, in the order the enumeration produced them.
			if (employeeGoalNodes != null  && employeeGoalNodes.getLength() > 0) {
				for (int i=0; i < employeeGoalNodes.getLength() ; i++) {
					((CMSStoreGoal)goal).doAddEmployeeGoal(getEmployeeGoalFromElement((Element)employeeGoalNodes.item(i)));
				}

			}
		}
		return goal;

	}


	private void addEmployeeGoal(Document document, Element parentElement, EmployeeGoal goal ) {

		// build the Goal element
		Element goalElement = document.createElement("EMPLOYEE_GOAL");
		// set attributes
		goalElement.setAttribute("employeeId", goal.getEmployee().getId());
		// Concatenating with an empty string yields "true" or "false", the form
		// getEmployeeGoalFromElement compares against.
		goalElement.setAttribute("deleted", goal.isDeleted()+"");
		// add the goal
		XMLUtil.addItem(document, goalElement, "goalTag" , goal.getGoal());
		// add the starting date
		XMLUtil.addItem(document, goalElement, "startingDateTag" , goal.getStartingDate());
		// add the ending date
		XMLUtil.addItem(document, goalElement, "endingDateTag" , goal.getEndingDate());
		// add changeDates
		Date changeDate = null;
		for (Enumeration e = goal.getChangeDates() ; e.hasMoreElements() ;) {
			changeDate = (Date)e.nextElement();
			XMLUtil.addItem(document, goalElement, "changeDatesTag" , changeDate);
		}
		parentElement.appendChild(goalElement);
	}


	private EmployeeGoal getEmployeeGoalFromElement(Element goalElement ) {

		BusinessObject  goal = null;
		String employeeId = goalElement.getAttribute("employeeId");
		// Only the exact text "false" means not deleted; a missing attribute reads as an empty
		// string and so marks the goal deleted.
		boolean deleted = !goalElement.getAttribute("deleted").equals("false");
		// With an empty or absent employeeId no goal is built and null is returned.
		if (employeeId != null && employeeId.length() != 0) {
			goal = new CMSEmployeeGoal();
			((CMSEmployeeGoal)goal).doSetIsDeleted(deleted);
			((CMSEmployeeGoal)goal).doSetEmployee(new CMSEmployee(employeeId));
			// get the goal
			((CMSEmployeeGoal)goal).doSetGoal(XMLUtil.getValueAsInteger(goalElement, "goalTag" ));
			// get the starting date
			((CMSEmployeeGoal)goal).doSetStartingDate(XMLUtil.getValueAsDate(goalElement, "startingDateTag" ));
			// get the ending date
			((CMSEmployeeGoal)goal).doSetEndingDate(XMLUtil.getValueAsDate(goalElement, "endingDateTag" ));

			// get the change dates
			NodeList changeDateNodes = goalElement.getElementsByTagName("changeDatesTag" );
			// No parent check is needed for elements written by addEmployeeGoal, because an
			// EMPLOYEE_GOAL has no nested goal children, so every changeDatesTag found belongs to
			// this employee goal.
			if (changeDateNodes != null  && changeDateNodes.getLength() > 0) {

				for (int i=0; i < changeDateNodes.getLength() ; i++) {
					((CMSEmployeeGoal)goal).doAddChangeDate(XMLUtil.getValueAsDate((Element)changeDateNodes.item(i), "changeDatesTag" ));
				}
			}

		}
		return (EmployeeGoal)goal;
	}

}
