package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.xml.XMLUtil;

import java.io.File;
import java.io.FileWriter;
import java.util.Vector;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * This is the base for the per-type XML converters. Subclasses supply the element name and the
 * conversion in each direction. This class wraps written objects in a CMS_OBJECT root and finds
 * objects to read by element name alone.
 */
public abstract class XMLObject {
  /**
   * Only the writers use this name. The readers search by element name and do not check the root.
   */
  public final static String rootTag = "CMS_OBJECT";

  /**
   * Returns the tag name of the elements handled by this class.
   *
   * @return String
   */
  protected abstract String getThisTagName();

  /**
   * Converts XML element to business object
   *
   * @param element Element
   * @return BusinessObject, or null if the element is not usable
   */
  protected abstract BusinessObject getObject(Element element) throws Exception;

  /**
   * Converts the passed BusinessObject to XML format and attaches it to passed in node
   *
   * @param pDocument Document (not null)
   * @param ele Element (not null)
   * @param obj BusinessObject (not null)
   */
  protected abstract void addBusinessObject(Document pDocument, Element ele,
                                            BusinessObject obj) throws Exception;

  /**
   * Converts a vector of BusinessObjects to XML format.
   *
   * @param businessObjects List of BusinessObjects (not null)
   * @return String (not null)
   */
  public String toXML(Vector businessObjects) throws Exception {
    // The root is filled before it is attached to the document, and subclasses append their
    // elements to it. An empty vector gives a document holding only the root element.
    Document document = new DocumentImpl();
    Element eleRoot = document.createElement(XMLObject.rootTag);
    for (int i = 0; i < businessObjects.size(); i++) {
      addBusinessObject(document, eleRoot,
                        (BusinessObject) businessObjects.get(i));
    }
    document.appendChild(eleRoot);
    return XMLUtil.getXMLStringFromDocument(document);
  }

  /**
   * Converts an array of BusinessObjects to XML format.
   *
   * @param businessObjects BusinessObject[] (not null)
   * @return String (not null)
   */
  public String toXML(BusinessObject[] businessObjects) throws Exception {
    Document document = new DocumentImpl();
    Element eleRoot = document.createElement(XMLObject.rootTag);
    for (int i = 0; i < businessObjects.length; i++) {
      addBusinessObject(document, eleRoot, businessObjects[i]);
    }
    document.appendChild(eleRoot);
    return XMLUtil.getXMLStringFromDocument(document);
  }

  /**
   * Converts a BusinessObject to XML format.
   *
   * @param businessObject BusinessObject (not null)
   * @return String (not null)
   */
  public String toXML(BusinessObject businessObject) throws Exception {
    Document document = new DocumentImpl();
    Element eleRoot = document.createElement(XMLObject.rootTag);
    addBusinessObject(document, eleRoot, businessObject);
    document.appendChild(eleRoot);
    return XMLUtil.getXMLStringFromDocument(document);
  }

  /**
   * Converts a vector of BusinessObjects to XML format and wtires them in to the passed in file.
   *
   * @param fileName String (not null, meningfull string)
   * @param businessObjects List of BusinessObjects (not null)
   */
  public void writToFile(String fileName, Vector businessObjects) throws Exception {
    // The three writToFile overloads differ only in which toXML overload builds the string.
    String xml = this.toXML(businessObjects);
    XMLUtil.writeToFile(fileName, xml);
  }

  /**
   * Converts an array of BusinessObjects to XML format and wites them in to the passed in file.
   *
   * @param fileName String (not null, meningfull string)
   * @param businessObjects BusinessObject[] (not null)
   */
  public void writToFile(String fileName,
                         BusinessObject[] businessObjects)throws Exception{
    String xml=this.toXML(businessObjects);
    XMLUtil.writeToFile(fileName,xml);
  }

  /**
   * Converts a BusinessObject to XML format and wites it in to the passed in file.
   *
   * @param fileName String (not null, meningfull string)
   * @param businessObject BusinessObject (not null)
   */
  public void writToFile(String fileName,
                         BusinessObject businessObject)throws Exception{
    String xml=this.toXML(businessObject);
    XMLUtil.writeToFile(fileName,xml);
  }

  /**
   * Retrieves objects from the passed in file and returnes them as a vector of businessobjects.
   * The file should have valid xml objects format.
   *
   * @param fileName String (not null, meningfull string)
   * @return Vector List of objects.
   */
  public Vector toObjects(String fileName) throws Exception{
    // This delegates entirely, so it also creates a missing file.
    return this.getObjectsFromFile(fileName);
  }

  /**
   * Retrieves objects from the passed in file and returnes them as a vector of businessobjects.
   * The file should have valid xml objects format. A missing file is created empty.
   *
   * @param fileName String (not null, meningfull string)
   * @return Vector List of objects.
   */
  public Vector getObjectsFromFile(String fileName) throws Exception{
    Vector objects=new Vector();
    File file=new File(fileName);
    // A missing file is created holding an empty root, so the next call parses it instead of
    // failing, and this call returns an empty vector. toObjects and getFirstObjectFromFile go
    // through here, so they create the file too.
    if(!file.exists()){
      String xml=this.toXML(objects);
      FileWriter fw=new FileWriter(fileName);
      try{
        fw.write(xml);
      }finally{
        fw.close();
      }
      return objects;
    }
    Document doc=XMLUtil.getDocumentFromFile(fileName);
    // This matches elements with this name at any depth, not only direct children of the root.
    NodeList nodeList=doc.getElementsByTagName(this.getThisTagName());
    if(nodeList==null||nodeList.getLength()<=0){
      return objects;
    }
    for(int i=0;i<nodeList.getLength();i++){
      Element element=(Element)nodeList.item(i);
      // A null from getObject marks an unusable element, such as one without an id. It is skipped,
      // not reported.
      BusinessObject obj=this.getObject(element);
      if(obj!=null){
        objects.add(obj);
      }
    }
    return objects;
  }

  /**
   * Retrieves objects from the passed in xml string and returnes them as a vector of businessobjects.
   * The xml string should have valid xml objects format.
   *
   * @param xml String (not null, meningfull string)
   * @return Vector List of objects.
   */
  public Vector getObjectsFromString(String xml)throws Exception{
    Vector objects=new Vector();
    Document doc=XMLUtil.getDocumentFromXMLString(xml);
    // This uses the same lookup and null filtering as getObjectsFromFile, but nothing is created
    // when the input holds no objects.
    NodeList nodeList=doc.getElementsByTagName(this.getThisTagName());
    if(nodeList==null||nodeList.getLength()<=0){
      return objects;
    }
    for(int i=0;i<nodeList.getLength();i++){
      Element element=(Element)nodeList.item(i);
      BusinessObject obj=this.getObject(element);
      if(obj!=null){
        objects.add(obj);
      }
    }
    return objects;
  }

  /**
   * Retrieves one object from the passed in file and returns it as BusinessObject.
   * The file should have valid xml objects format.
   *
   * @param fileName String (not null, meningfull string)
   * @return business object
   */
  public BusinessObject getFirstObjectFromFile(String fileName)throws Exception{
    Vector obj=this.getObjectsFromFile(fileName);
    // Returns null when no usable element exists. Any further elements are still parsed and then
    // discarded.
    if(obj==null||obj.size()==0) return null;
    return (BusinessObject)obj.get(0);
  }

  /**
   * Retrieves one object from the passed in string and returns it as BusinessObject.
   * The string should have valid xml objects format.
   *
   * @param xml String (not null, meningfull string)
   * @return business object
   */
  public BusinessObject getFirstObjectFromString(String xml)throws Exception{
    Vector obj=this.getObjectsFromString(xml);
    if(obj==null||obj.size()==0) return null;
    return (BusinessObject)obj.get(0);
  }
}
