/*
 * Converts a scheduling employee resource to and from a DOM element named EMP_RESOURCE. Writing
 * puts the employee id in an attribute, then adds child elements for the store, the preferred and
 * maximum minutes, and each preferred or backup role. It also adds one TIME_RANGE per range,
 * tagged with its kind and, for weekly ranges, a day index from 0 to 6. Reading walks the same
 * tags back and rebuilds the resource through its doSet and doAdd methods, recreating the
 * employee, store and roles from their ids alone. Both directions use the same literal tag and
 * attribute names, so renaming one means changing both sides.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.scheduling.Role;
import com.zentelio.cr.scheduling.TimeRange;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.scheduling.CMSEmployeeResource;
import com.zentelio.cs.scheduling.CMSRole;
import com.zentelio.cs.scheduling.CMSTimeRange;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.xml.tags.ScheduleXMLTags;

import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class EmployeeResourceXML extends XMLObject implements ScheduleXMLTags{

	protected String getThisTagName() {
		return "EMP_RESOURCE";
	}

	protected void addBusinessObject(Document doc, Element parent, BusinessObject obj) throws Exception{

		CMSEmployeeResource employeeResource = (CMSEmployeeResource) obj;

		// Uses the same literal that getThisTagName returns; the two must stay equal.
		Element element = doc.createElement("EMP_RESOURCE");
	
		element.setAttribute("empId", employeeResource.getEmployee().getId());

		// The store is optional: no storeIdTag is written when it is null, and reading then leaves
		// the store unset.
		if (employeeResource.getStore() != null)
			XMLUtil.addItem(doc, element, "storeIdTag", employeeResource.getStore().getId());

		XMLUtil.addItem(doc, element, "preferredMinutesTag", employeeResource.getPreferredMinutes());

		XMLUtil.addItem(doc, element, "maximumMinutesTag", employeeResource.getMaximumMinutes());

		// Roles are written as empty roleTag elements that carry only type and id; the label and
		// other role fields are not kept here.
		for(int i = 0; i < employeeResource.getPreferredRoles().length; i++){
			Role role = employeeResource.getPreferredRoles()[i];
			Element roleElement = XMLUtil.addItem(doc, element, "roleTag", "");
			roleElement.setAttribute("type", "preferred");
			roleElement.setAttribute("id", role.getRoleId());
		}

		for(int i = 0; i < employeeResource.getBackupRoles().length; i++){
			Role role = employeeResource.getBackupRoles()[i];
			Element roleElement = XMLUtil.addItem(doc, element, "roleTag", "");
			roleElement.setAttribute("type", "backup");
			roleElement.setAttribute("id", role.getRoleId());
		}

		// Covers day indexes 0 to 6, so getPreferred and getUnavailable must accept each of them.
		// For example, a preferred range on day 2 becomes TIME_RANGE type="preferred"
		// dayOfWeek="2".
		for(int i = 0; i < 7; i++){
			for(int j = 0; j < employeeResource.getPreferred(i).length; j++){
				addTimeRangeToElement(doc, element, employeeResource.getPreferred(i)[j], "preferred", i);
			}
		}

		for(int i = 0; i < 7; i++){
			for(int j = 0; j < employeeResource.getUnavailable(i).length; j++){
				addTimeRangeToElement(doc, element, employeeResource.getUnavailable(i)[j], "unavailable", i);
			}
		}

		for(int i = 0; i < employeeResource.getUnavailableSpecialRequests().length; i++){
			// Special requests belong to no weekday; -1 only fills the parameter, because
			// addTimeRangeToElement writes no dayOfWeek for this type.
			addTimeRangeToElement(doc, element, employeeResource.getUnavailableSpecialRequests()[i], "unavailableSpecialRequests", -1);
		}

		parent.appendChild(element);
	}


	private void addTimeRangeToElement(Document doc, Element parent, TimeRange timeRange
										, String type, int dayOfWeek) {

		Element timeRangeElement = doc.createElement("TIME_RANGE");

		timeRangeElement.setAttribute("type", type);

		if(!type.equals("unavailableSpecialRequests")){
			timeRangeElement.setAttribute("dayOfWeek", dayOfWeek + "");
		}

		// Begin, end, reason and the preferred flag become child items, matching what
		// createTimeRangeFromElement reads back.
		XMLUtil.addItem(doc, timeRangeElement, "beginTimeTag", timeRange.getBeginTime());

		XMLUtil.addItem(doc, timeRangeElement, "endTimeTag", timeRange.getEndTime());

		XMLUtil.addItem(doc, timeRangeElement, "reasonTag", timeRange.getReason());

		XMLUtil.addItem(doc, timeRangeElement, "preferredTag", timeRange.getPreferred());

		parent.appendChild(timeRangeElement);
	}

	protected BusinessObject getObject(Element element) throws Exception{

		String employeeId = element.getAttribute("empId");
		// An element with a missing or empty empId yields null rather than a resource.
		if(employeeId == null || employeeId.length() == 0)
			return null;

		CMSEmployeeResource employeeResource = new CMSEmployeeResource(new CMSEmployee(employeeId));

		String storeId = XMLUtil.getValueAsString(element, "storeIdTag");
		if(storeId != null && storeId.length() > 0)
			employeeResource.doSetStore(new CMSStore(storeId));

		employeeResource.doSetPreferredMinutes(XMLUtil.getValueAsInteger(element, "preferredMinutesTag"));
		employeeResource.doSetMaximumMinutes(XMLUtil.getValueAsInteger(element, "maximumMinutesTag"));

		// getElementsByTagName searches all descendants in document order, so roles come back in
		// the order they were written. A roleTag with an empty id or an unknown type is skipped.
		NodeList nodeList = element.getElementsByTagName("roleTag");
		if(nodeList != null && nodeList.getLength() > 0){
			for(int i = 0; i < nodeList.getLength(); i++){
				Element roleElement = (Element)nodeList.item(i);
				String type = roleElement.getAttribute("type");
				String roleId = roleElement.getAttribute("id");
				if(roleId == null || roleId.length() == 0)
					continue;
				if(type.equals("preferred"))
					employeeResource.doAddPreferredRole(new CMSRole(roleId));
				else if(type.equals("backup"))
					employeeResource.doAddBackupRole(new CMSRole(roleId));
			}
		}

		nodeList = element.getElementsByTagName("TIME_RANGE");
		if(nodeList != null && nodeList.getLength() > 0){
			for(int i = 0; i < nodeList.getLength(); i++){
				Element timeRangeElement = (Element)nodeList.item(i);
				String type = timeRangeElement.getAttribute("type");
				int dayOfWeek = 0;
				// When dayOfWeek is absent, as on special requests, the day stays 0. A non-numeric
				// value makes new Integer throw NumberFormatException and aborts the whole read.
				String dayOfWeekString = timeRangeElement.getAttribute("dayOfWeek");
				if(dayOfWeekString != null && dayOfWeekString.length() > 0)
					dayOfWeek = new Integer(dayOfWeekString).intValue();

				TimeRange timeRange = createTimeRangeFromElement(timeRangeElement);

				// The type picks the target list; for example, type "unavailable" with
				// dayOfWeek="2" calls doAddUnavailable(2, range). Ranges of any other type are
				// dropped.
				if(type.equals("preferred"))
					employeeResource.doAddPreferred(dayOfWeek, timeRange);
				else if(type.equals("unavailable"))
					employeeResource.doAddUnavailable(dayOfWeek, timeRange);
				else if(type.equals("unavailableSpecialRequests"))
					employeeResource.doAddSpecialRequest(timeRange);
			}
		}

		return employeeResource;
	}


	private TimeRange createTimeRangeFromElement(Element timeRangeElement) {

		TimeRange timeRange = new CMSTimeRange();

		Date beginTime = XMLUtil.getValueAsDate(timeRangeElement, "beginTimeTag");
		Date endTime = XMLUtil.getValueAsDate(timeRangeElement, "endTimeTag");
		// Begin and end are parsed first and then set together in one doSetTimeRange call.
		timeRange.doSetTimeRange(beginTime, endTime);

		timeRange.doSetReason(XMLUtil.getValueAsString(timeRangeElement, "reasonTag"));

		timeRange.doSetPreferred(XMLUtil.getValueAs_boolean(timeRangeElement, "preferredTag"));

		return timeRange;
	}
}
