package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.user.UserAuthInfo;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.xml.tags.EmployeeXMLTags;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Maps a UserAuthInfo to and from an EMP_AUTH_INFO element keyed by the "empId" attribute. The two
 * byte arrays are stored as "*"-delimited decimal text, led by the array length.
 */
public class EmpAuthInfoXML extends XMLObject implements EmployeeXMLTags {

  public EmpAuthInfoXML() {
  }

  /**
   * Gets the name of the XML tag for this object
   * @return Name of tag - String
   */
  protected String getThisTagName() {
    return "EMP_AUTH_INFO";
  }


  /**
   * Adds the business object to the Document and Parent Element based on the XML tag names and
   * values coming from the BusinessObject
   * @param p_doc Document - in order to create a new element
   * @param p_parent Element - for the element to be appended to
   * @param p_businessObject BusinessObject - correct abstraction of the Object to get the attribute
   * values from
   * @throws Exception
   */
  protected void addBusinessObject(Document p_doc, Element p_parent, BusinessObject p_businessObject) throws Exception {
    // casting from Object to EmployeeAuthInfo
    UserAuthInfo employeeAuthInfo = (UserAuthInfo)p_businessObject;

    // creating the document element
    Element employeeAuthTag = p_doc.createElement("EMP_AUTH_INFO");

    // setting the attributes of the document element
    employeeAuthTag.setAttribute("empId", employeeAuthInfo.getUserId());

    // adding the children of EMP_AUTH_INFO
    XMLUtil.addItem(p_doc, employeeAuthTag, "primaryTag", convertBytesToString(employeeAuthInfo.getPrimary()));
    XMLUtil.addItem(p_doc, employeeAuthTag, "secondaryTag", convertBytesToString(employeeAuthInfo.getSecondary()));

    // appending document element to the parent element
    p_parent.appendChild(employeeAuthTag);
  }


  /**
   * Gets the object from the Element Object
   * @param p_objectElement Element
   * @return Object - representing the object to import
   */
  protected BusinessObject getObject(Element p_objectElement) throws Exception  {
    // A missing or empty empId yields null and no object.
    String empId = p_objectElement.getAttribute("empId");
    if ((empId == null) || (empId.length() == 0)) {
      return null;
    }
    else {
      // creating instance of EmployeeAuthInfo
      UserAuthInfo empAuth = new UserAuthInfo();
      empAuth.doSetUserId(empId);
      empAuth.doSetPrimary(convertStringToBytes(XMLUtil.getValueAsString(p_objectElement, "primaryTag")));
      empAuth.doSetSecondary(convertStringToBytes(XMLUtil.getValueAsString(p_objectElement, "secondaryTag")));
      return empAuth;
    }
  }

  /**
   * Converts a byte[] into a String delimited by "*"
   */
  private String convertBytesToString(byte[] p_bytes) {
    // Trailing zero bytes are not written. For example, {3, 7, 0, 0} has its last nonzero byte at
    // index 1, so only two bytes are written and the result is "4*3*7*". A null array throws
    // NullPointerException.
    int iterLen = p_bytes.length - 1;
    // getting the value of the last entry of the byte stream that is not '0'
    for (int i = p_bytes.length - 1; i >= 0; i-- ) {
      if (p_bytes[i] != 0) {
        iterLen = i + 1;
        break;
      }
    }

    String result = "";
    // The leading length lets convertStringToBytes allocate the full array, so the dropped
    // trailing zeros come back as zeros.
    result += p_bytes.length + "*"; // putting the size of the byte[] in the beginning
    for (int i = 0; i < iterLen; i++ ) {
      result += p_bytes[i] + "*";
    }
    return result;
  }


  /**
   * Converts a String into a byte[]. The string is a delimited byte string.
   */
  private byte[] convertStringToBytes(String p_str) {
    // A null or empty string gives a zero-length array.
    if ((p_str == null) || (p_str.length() == 0)) {
      return new byte[0];
    }

    // If the string holds only "*" characters, no token exists, result stays null and null is
    // returned.
    byte[] result = null;
    List byteStrs = new ArrayList();
    StringTokenizer st = new StringTokenizer(p_str, "*");
    if (st.hasMoreTokens()) {   // the first token is the size of the byte[]
      // A size token that is not an integer throws NumberFormatException.
      int resultLen = new Integer(st.nextToken()).intValue();
      if (resultLen < 0) {
        throw new IllegalArgumentException("Invalid byte array size: " + resultLen);
      }
      result = new byte[resultLen];
    }
    while (st.hasMoreElements()) {
      byteStrs.add(st.nextToken());
    }
    // More byte tokens than the declared size are rejected here, before any write into the array.
    // Fewer tokens leave the remaining entries at zero.
    if ((result != null) && (byteStrs.size() > result.length)) {
      throw new IllegalArgumentException("Byte count " + byteStrs.size()
          + " exceeds declared size " + result.length);
    }

    // converting the String into bytes
    for (int i = 0; i < byteStrs.size(); i++) {
      // Each token must parse as a byte in -128..127, or NumberFormatException is thrown.
      result[i] = new Byte((String)byteStrs.get(i)).byteValue();
    }
    return result;
  }

}
