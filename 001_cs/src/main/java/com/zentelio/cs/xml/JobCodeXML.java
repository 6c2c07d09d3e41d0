package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.employee.JobCode;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.xml.tags.EmployeeXMLTags;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Maps a JobCode to and from a JOB_CODE element. The id is held in the "id" attribute and the long
 * description in a longDescTag child.
 */
public class JobCodeXML extends XMLObject
      implements EmployeeXMLTags {

   public JobCodeXML() {
   }


   protected String getThisTagName() {
      return "JOB_CODE";
   }


   protected void addBusinessObject(Document p_doc, Element p_parent, BusinessObject p_businessObject) throws Exception {
      // casting BusinessObject into JobCode
      JobCode jobCode = (JobCode)p_businessObject;

      // creating document element
      Element jobCodeTag = p_doc.createElement("JOB_CODE");

      // setting the attributes of the document element
      jobCodeTag.setAttribute("id", jobCode.getId());

      // adding children of document element JOB_CODE
      XMLUtil.addItem(p_doc, jobCodeTag, "longDescTag", jobCode.getLongDesc());

      // appending document to parent
      p_parent.appendChild(jobCodeTag);
   }


   protected BusinessObject getObject(Element p_objectElement) throws Exception {
      // If there is no ID for this object, the payload will not suffice
      String jobCodeId = p_objectElement.getAttribute("id");
      // A missing or empty id returns null.
      if ((jobCodeId == null) || (jobCodeId.length() == 0)) {
         return null;
      }
      else {
         // creating instance of JobCode
         String longDesc = XMLUtil.getValueAsString(p_objectElement, "longDescTag");
         // Unlike the other mappers, the object is built through its constructor with both values
         // rather than through setters.
         JobCode jobCode = new JobCode(jobCodeId, longDesc);
         return jobCode;
      }
   }
}
