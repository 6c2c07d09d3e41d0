/*
 * Converts a schedule to and from a SCHEDULE element that holds only the schedule id, stored as an
 * attribute. Reading creates an empty CMSSchedule and sets that id, so shifts and other schedule
 * data do not pass through this element.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.scheduling.Shift;
import com.zentelio.cs.scheduling.CMSSchedule;
import com.zentelio.cs.scheduling.CMSShift;
import com.zentelio.cs.xml.tags.ScheduleXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ScheduleXML extends XMLObject implements ScheduleXMLTags{

	protected String getThisTagName() {
		return "SCHEDULE";
	}

	protected void addBusinessObject(Document doc, Element parent, BusinessObject obj) throws Exception{

		CMSSchedule schedule = (CMSSchedule) obj;

		Element element = doc.createElement("SCHEDULE");
	
		element.setAttribute("id", schedule.getId());
	
		parent.appendChild(element);
	}

	protected BusinessObject getObject(Element element) throws Exception{

		String id = element.getAttribute("id");
		// A missing or empty id yields null instead of a schedule.
		if(id == null || id.length() == 0)
			return null;

		CMSSchedule schedule = new CMSSchedule();
		schedule.doSetId(id);
	
		return schedule;
	}

	private void addShiftToElement(Document doc, Element parent, Shift shift) {
	
	}


	private Shift createShiftFromElement(Element shiftElement) {
	
		Shift shift = new CMSShift();
	
		return shift;
	}
}
