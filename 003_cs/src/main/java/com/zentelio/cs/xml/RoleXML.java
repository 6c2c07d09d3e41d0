/*
 * Converts a scheduling role to and from a ROLE element. The role id is kept as the id attribute,
 * and the label, strength, preferred flag, display background and sort precedence are kept as
 * child items. Reading uses the same names to read those items back, and a ROLE with no id reads
 * as null.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.scheduling.CMSRole;
import com.zentelio.cs.xml.tags.ScheduleXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class RoleXML extends XMLObject implements ScheduleXMLTags{

	protected String getThisTagName() {
		return "ROLE";
	}

	protected void addBusinessObject(Document doc, Element parent, BusinessObject obj) throws Exception{

		CMSRole role = (CMSRole) obj;

		Element element = doc.createElement("ROLE");
	
		element.setAttribute("id", role.getRoleId());

		XMLUtil.addItem(doc, element, "roleLabelTag", role.getRoleLabel());

		XMLUtil.addItem(doc, element, "roleStrengthTag", role.getRoleStrength());

		XMLUtil.addItem(doc, element, "rolePreferredTag", role.getRolePreferred());

		XMLUtil.addItem(doc, element, "displayBackground", role.getDisplayBackground());
	
		XMLUtil.addItem(doc, element, "sortPrecedence", role.getSortPrecedence());
	
	
		parent.appendChild(element);
	}

	/**
	 * Each child is read with the XMLUtil reader for its own type: Integer for strength, int for
	 * sort precedence, boolean for the preferred flag and colour for the background. Changing a
	 * field's type therefore means changing both its write and its read.
	 */
	protected BusinessObject getObject(Element element) throws Exception{

		String id = element.getAttribute("id");
		if(id == null || id.length() == 0)
			return null;

		CMSRole role = new CMSRole(id);

		role.doSetRoleLabel(XMLUtil.getValueAsString(element, "roleLabelTag"));

		role.doSetRoleStrength(XMLUtil.getValueAsInteger(element, "roleStrengthTag"));

		role.doSetRolePreferred(XMLUtil.getValueAs_boolean(element, "rolePreferredTag"));

		role.doSetDisplayBackground(XMLUtil.getValueAsColor(element, "displayBackground"));
	
		role.doSetSortPrecedence(XMLUtil.getValueAs_int(element, "sortPrecedence"));
	
		return role;
	}
}
