/*
 * Converts a composite point-of-sale transaction to and from a DOM subtree. On the write side,
 * addCompositeElements appends DISCOUNT elements, an optional POS_LAYAWAY_TRANSACTION and a
 * LINE_ITEM for every sale, return and layaway line. Each LINE_ITEM holds LINE_ITEM_DETAIL
 * children, which hold REDUCTION children, and the composite's consultant, customer and tax exempt
 * ids follow. On the read side, constructComposite walks the same names: it collects discounts,
 * builds new sale, return and layaway transactions bound to the composite, fills them with layaway
 * settings and line items, then attaches them and restores the ids. The readers branch on the
 * "type" attribute strings that the create methods write, so both sides must change together, and
 * the class keeps no state of its own.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.discount.BasicDiscount;
import com.zentelio.cr.discount.Discount;
import com.zentelio.cr.discount.EmployeeDiscount;
import com.zentelio.cr.pos.CompositePOSTransaction;
import com.zentelio.cr.pos.LayawayLineItem;
import com.zentelio.cr.pos.LayawayLineItemDetail;
import com.zentelio.cr.pos.LayawayTransaction;
import com.zentelio.cr.pos.POSLineItem;
import com.zentelio.cr.pos.POSLineItemDetail;
import com.zentelio.cr.pos.Reduction;
import com.zentelio.cr.pos.ReturnLineItem;
import com.zentelio.cr.pos.ReturnLineItemDetail;
import com.zentelio.cr.pos.SaleLineItem;
import com.zentelio.cr.pos.SaleLineItemDetail;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.customer.CMSCustomer;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.item.CMSItem;
import com.zentelio.cs.pos.CMSCompositePOSTransaction;
import com.zentelio.cs.pos.CMSLayawayLineItem;
import com.zentelio.cs.pos.CMSLayawayLineItemDetail;
import com.zentelio.cs.pos.CMSLayawayTransaction;
import com.zentelio.cs.pos.CMSReturnLineItem;
import com.zentelio.cs.pos.CMSReturnLineItemDetail;
import com.zentelio.cs.pos.CMSReturnTransaction;
import com.zentelio.cs.pos.CMSSaleLineItem;
import com.zentelio.cs.pos.CMSSaleLineItemDetail;
import com.zentelio.cs.pos.CMSSaleTransaction;
import com.zentelio.cs.xml.tags.LayawayXMLTags;
import com.zentelio.cs.xml.tags.PaymentTransactionXMLTags;
import com.zentelio.cs.xml.tags.TransactionXMLTags;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * <p>Title: CompositeXML</p>
 * <p>Description: Class that handles the building/parsing of the information common to all
 * LayAway and POSTransactions
 * </p>
 */
public class CompositeXML implements TransactionXMLTags
, PaymentTransactionXMLTags
, LayawayXMLTags
{

    /**
     * Constructor.
     */
    public CompositeXML() {
    }


    /**
     * Appends the composite's content as children of element in a fixed order: discounts, then the
     * layaway transaction (only when layaway lines exist), sale lines, return lines, layaway lines
     * and finally the id tags. Every child is created with document, which must be the document
     * that owns element, because DOM only allows appending nodes created by the owning document.
     * constructComposite performs the reverse mapping.
     */
    protected void addCompositeElements(Document document, Element element
            , CompositePOSTransaction posTransaction) {
        Enumeration enum1 = null;
        // One enumeration variable serves four passes, and each pass reassigns it before looping,
        // since an exhausted Enumeration cannot be restarted.
        enum1 = posTransaction.getDiscounts();
        Discount currDiscount = null;
        while (enum1.hasMoreElements()) {
            currDiscount = (Discount)enum1.nextElement();
            element.appendChild(createDiscountElement(document, currDiscount));
        }

        LayawayTransaction layawayTransaction = posTransaction.getLayawayTransaction();
        // The layaway element depends on whether any layaway line item exists, not on whether
        // layawayTransaction is non-null. With no layaway lines, no POS_LAYAWAY_TRANSACTION is
        // written, and on reading, setPOSTransactionsFromElement then sets neither the amount due
        // nor the payment frequency.
        if (posTransaction.getLayawayLineItems().hasMoreElements())
            element.appendChild(createLayawayTransactionElement(document, layawayTransaction));

        // Sale, return and layaway lines all go through createPOSLineItemElement, which records
        // the line's kind in the "type" attribute; that attribute is what lets the reader route
        // each line back to the matching transaction.
        enum1 = posTransaction.getSaleLineItems();
        SaleLineItem saleLineItem = null;
        while (enum1.hasMoreElements()) {
            saleLineItem = (SaleLineItem)enum1.nextElement();
            element.appendChild(createPOSLineItemElement(document, saleLineItem));
        }

        enum1 = posTransaction.getReturnLineItems();
        ReturnLineItem returnLineItem = null;
        while (enum1.hasMoreElements()) {
            returnLineItem = (ReturnLineItem)enum1.nextElement();
            element.appendChild(createPOSLineItemElement(document, returnLineItem));
        }

        enum1 = posTransaction.getLayawayLineItems();
        LayawayLineItem layawayLineItem = null;
        while (enum1.hasMoreElements()) {
            layawayLineItem = (LayawayLineItem)enum1.nextElement();
            element.appendChild(createPOSLineItemElement(document, layawayLineItem));
        }
        // Add consultantId
        if (posTransaction.getConsultant() != null)
            XMLUtil.addItem(document, element, "consultantIdTag", posTransaction.getConsultant().getId());

        // add customerIdTag
        if(posTransaction.getCustomer() != null)
             XMLUtil.addItem(document, element, "customerIdTag", posTransaction.getCustomer().getId());

        // add taxExemptIdTag
         XMLUtil.addItem(document, element, "taxExemptIdTag", posTransaction.getTaxExemptId());

        // Unlike the consultant and customer ids, both tax exempt ids are written without a null
        // check, and constructComposite passes whatever it reads for them straight to the setters.
        XMLUtil.addItem(document, element, "regionalTaxExemptIdTag",  posTransaction.getRegionalTaxExemptId());

        // The reason is written only when non-null, and the reader sets it only when the string it
        // reads is non-empty, so an empty reason is never pushed back onto the transaction.
        if (posTransaction.getIsNotReturnableReason() != null)
            XMLUtil.addItem(document, element, "isNotReturnableReasonTag", posTransaction.getIsNotReturnableReason());
    }



    /**
     * Construct Composite data
     * @param compPosTrans
     * @param element
     * @return
     * @throws Exception
     */
    protected CMSCompositePOSTransaction constructComposite(CMSCompositePOSTransaction compPosTrans, Element element) throws Exception {
        // Add any Discount objects
        Vector discounts = getDiscountsFromElement(element);
        // getDiscountsFromElement returns null rather than an empty Vector when no DISCOUNT
        // exists, so the null check is required. Because getElementsByTagName searches all
        // descendants, DISCOUNT elements anywhere under element, including ones nested inside
        // LINE_ITEM elements, are gathered here and added to the composite.
        if (discounts != null && discounts.size() > 0) {
            for (int i = 0; i < discounts.size(); i++) {
                compPosTrans.doAddDiscount((Discount)discounts.get(i));
            }
        }
        // Add the line items
        CMSSaleTransaction saleTransaction = new CMSSaleTransaction(compPosTrans);
        // All three transactions are created up front, even when the XML holds no lines of that
        // kind, and all three are added to the composite below regardless.
        CMSReturnTransaction returnTransaction = new CMSReturnTransaction(compPosTrans);
        CMSLayawayTransaction layawayTransaction = new CMSLayawayTransaction(compPosTrans);
        // The line items built next are constructed against these same three transaction objects,
        // and both calls fill them before they are handed to the composite.
        setPOSTransactionsFromElement(element, saleTransaction, returnTransaction, layawayTransaction);
        addLineItemsFromElement(element, saleTransaction, returnTransaction, layawayTransaction);
        compPosTrans.doAddSaleTransaction(saleTransaction);
        compPosTrans.doAddReturnTransaction(returnTransaction);
        compPosTrans.doAddLayawayTransaction(layawayTransaction);

        // Consultant
        String consultantId = XMLUtil.getValueAsString(element, "consultantIdTag");
        // Only the id is restored: a new CMSEmployee is created from the id string, and an empty
        // id leaves the consultant unset. The customer below follows the same rule with a new
        // CMSCustomer.
        if ((consultantId != null) && consultantId.length() > 0)
            compPosTrans.doSetConsultant(new CMSEmployee(consultantId));
        // Customer
        String customerId = XMLUtil.getValueAsString(element, "customerIdTag");
        if ((customerId != null) && customerId.length() > 0)
            compPosTrans.doSetCustomer(new CMSCustomer(customerId));
           // Tax Exempt ID
        compPosTrans.doSetTaxExemptId(XMLUtil.getValueAsString(element, "taxExemptIdTag"));
        // Regional Tax Exempt ID
        compPosTrans.doSetRegionalTaxExemptId(XMLUtil.getValueAsString(element, "regionalTaxExemptIdTag" ));
        // Is not returnable reason
        String isNotReturnableReason = XMLUtil.getValueAsString(element, "isNotReturnableReasonTag");
        if ((isNotReturnableReason != null) && isNotReturnableReason.length() > 0) {
            compPosTrans.doSetIsNotReturnableReason(isNotReturnableReason);
        }
        return compPosTrans;
    }


    /**
     * Gets the Discounts and builds them into  a Vector.
     * @param element
     * @return
     * @throws Exception
     */
    Vector getDiscountsFromElement(Element element) throws Exception {
        // If DISCOUNT elements exist but none has a recognised type, this empty Vector is what
        // gets returned, not null.
        Vector discounts = new Vector();
        NodeList discountList = element.getElementsByTagName("DISCOUNT");
        // Returns null when no DISCOUNT element exists anywhere below element; every caller in
        // this class checks for null before iterating.
        if (discountList == null || discountList.getLength() == 0)
            return null;
        for (int i = 0; i < discountList.getLength(); i++) {
            Element discountElement = (Element) discountList.item(i);
            Discount discount = null;
            // Only the types "BasicDiscount" and "EmployeeDiscount" are rebuilt. Any other value,
            // such as the "UnknownDiscount" that createDiscountElement writes for other
            // subclasses, is skipped by continue. Example: three DISCOUNT elements typed
            // BasicDiscount, UnknownDiscount and EmployeeDiscount yield a Vector of two discounts.
            if (discountElement.getAttribute("type").equals("BasicDiscount")) {
                discount = new BasicDiscount();
            } else if (discountElement.getAttribute("type").equals("EmployeeDiscount")) {
                discount = new EmployeeDiscount();
            } else
                continue;
            // The tag names read here mirror those written by createDiscountElement; renaming a
            // tag on one side without the other breaks the round trip for that field.
            discount.setConvertToMarkdown(XMLUtil.getValueAs_boolean(discountElement, "convertToMarkdownTag"));
            discount.setIsDiscountPercent(XMLUtil.getValueAs_boolean(discountElement, "isDiscountPercentTag"));
            discount.setIsInAdditionToMarkdown(XMLUtil.getValueAs_boolean(discountElement, "isInAdditionToMarkdownTag"));
            discount.setIsSignatureRequired(XMLUtil.getValueAs_boolean(discountElement, "isSignatureRequiredTag"));
            discount.setAmount(XMLUtil.getValueAsCurrency(discountElement, "amountTag"));
            discount.setReason(XMLUtil.getValueAsString(discountElement, "reasonTag"));
            discount.setPercent(XMLUtil.getValueAs_double(discountElement, "percentTag"));
            // As with the composite consultant, an employee is attached only when the id is
            // non-empty, and it is rebuilt from the id alone.
            String employeeId = XMLUtil.getValueAsString(discountElement, "employeeIdTag");
            if (employeeId != null && employeeId.length() > 0)
                discount.setEmployee(new CMSEmployee(employeeId));
            discount.setAdvertisingCode(XMLUtil.getValueAsString(discountElement, "advertisingCodeTag"));
            discount.setCorporateId(XMLUtil.getValueAsString(discountElement, "corporateIdTag"));
            discount.setReason(XMLUtil.getValueAsString(discountElement, "reasonTag"));
            discount.setType(XMLUtil.getValueAsString(discountElement, "typeTag"));
            discount.setGuiLabel(XMLUtil.getValueAsString(discountElement, "guiLabelTag"));
            discounts.add(discount);
        }
        return discounts;

    }



    /**
     * Pulls the POS Transactions from the element and appending them to the
     * POSTransactions that were passed in.
     * @param element
     * @param saleTransaction
     * @param returnTransaction
     * @param layawayTransaction
     */
    private void setPOSTransactionsFromElement(Element element, CMSSaleTransaction saleTransaction
                                               , CMSReturnTransaction returnTransaction
                                               , CMSLayawayTransaction layawayTransaction)
    {
        //layaway
        NodeList list = element.getElementsByTagName("POS_LAYAWAY_TRANSACTION");
        // Only the first POS_LAYAWAY_TRANSACTION below element is read, and addCompositeElements
        // writes at most one. Without one, neither layaway setter is called.
        if (list != null && list.getLength() != 0) {
            Element listElement = (Element) list.item(0);
            layawayTransaction.doSetDesiredTotalAmountDue(XMLUtil.getValueAsCurrency(listElement, "desiredTotalAmountDue"));
            layawayTransaction.doSetPaymentFrequency(XMLUtil.getValueAsInteger(listElement, "paymentFrequency"));

        }
    }


    /**
     * Parses out the CommonLineItem Data and attach it to the POSLineItem.
     * Only valid data is processed.
     * @param element
     * @param saleTransaction
     * @param returnTransaction
     * @param layawayTransaction
     * @throws Exception
     */
    private void addLineItemsFromElement(Element element, CMSSaleTransaction saleTransaction
                                         , CMSReturnTransaction returnTransaction
                                         , CMSLayawayTransaction layawayTransaction)throws Exception
    {
        // Like the discount lookup, this finds LINE_ITEM elements at any depth below element, in
        // document order.
        NodeList lineItems = element.getElementsByTagName("LINE_ITEM");
        if (lineItems == null || lineItems.getLength() == 0)
            return;
        for (int i = 0; i < lineItems.getLength(); i++) {
            Element lineItemElement = (Element) lineItems.item(i);
            String itemId = XMLUtil.getValueAsString(lineItemElement, "itemIdTag");
            // A missing or empty item id skips only this LINE_ITEM, and later ones are still
            // read. createPOSLineItemElement omits itemIdTag when the line has no item.
            if (itemId == null || itemId.length() == 0) {
              continue;
            } else {
              CMSItem currItem = new CMSItem(itemId);
              // The type attribute picks the owning transaction: "SaleLineItem" goes to
              // saleTransaction, "ReturnLineItem" to returnTransaction and "LayawayLineItem" to
              // layawayTransaction. Any other value, including the "UnknownLineItem" the writer
              // can emit, leaves currLineItem null, and the line is skipped without error.
              String type = lineItemElement.getAttribute("type");
              int sequenceNumber = XMLUtil.getValueAs_int(lineItemElement, "sequenceNumberTag");
              POSLineItem currLineItem = null;
              if (type.equals("SaleLineItem"))
                  currLineItem = new CMSSaleLineItem(saleTransaction, currItem, sequenceNumber);
              else if (type.equals("ReturnLineItem"))
                  currLineItem = new CMSReturnLineItem(returnTransaction, currItem, sequenceNumber);
              else if (type.equals("LayawayLineItem"))
                  currLineItem = new CMSLayawayLineItem(layawayTransaction, currItem, sequenceNumber);
              if (currLineItem != null ) {
                  currLineItem.doSetValidNetAmountFlag(XMLUtil.getValueAs_boolean(lineItemElement, "validNetAmountFlagTag"));
                  currLineItem.doSetManualMarkdownAmount(XMLUtil.getValueAsCurrency(lineItemElement, "manualMarkdownAmountTag"));
                  currLineItem.doSetItemRetailPrice(XMLUtil.getValueAsCurrency(lineItemElement, "itemItemRetailPriceTag"));
                  // A manual unit price is applied only when it is non-null and greater than zero.
                  // Example: 12.50 is set, while 0.00 leaves the line without a manual unit price.
                  // The writer emits this tag only when isManualUnitPrice is true.
                  ArmCurrency manualUnitPrice = XMLUtil.getValueAsCurrency(lineItemElement, "manualUnitPriceTag");
                  if ((manualUnitPrice != null) && (manualUnitPrice.doubleValue() > 0.0))
                      currLineItem.doSetManualUnitPrice(manualUnitPrice);
                  currLineItem.doSetManualMarkdownReason(XMLUtil.getValueAsString(lineItemElement, "manualMarkdownReasonTag"));
                  currLineItem.doSetRegionalTaxExemptId(XMLUtil.getValueAsString(lineItemElement, "regionalTaxExemptIdTag"));
                  currLineItem.doSetMiscItemRegionalTaxable(XMLUtil.getValueAsBoolean(lineItemElement, "miscItemRegionalTaxableTag"));
                  currLineItem.doSetItemSellingPrice(XMLUtil.getValueAsCurrency(lineItemElement, "itemSellingPriceTag"));
                  String consultantId = XMLUtil.getValueAsString(lineItemElement, "additionalConsultantTag");
                  if ((consultantId != null) && consultantId.length() > 0)
                      currLineItem.doSetAdditionalConsultant(new CMSEmployee(consultantId));

                  // The lookup runs on this LINE_ITEM element, so only the details nested inside
                  // this line are attached to it.
                  addLineItemDetailsFromElement(lineItemElement, currLineItem);

                  currLineItem.doSetQuantity(XMLUtil.getValueAsInteger(lineItemElement, "quantityTag"));
                  // Discounts are looked up under this LINE_ITEM only and added to this line; a
                  // null result means the line has none.
                  Vector discounts = getDiscountsFromElement(lineItemElement);
                  if (discounts != null && discounts.size() > 0) {
                      for (int j = 0; j < discounts.size(); j++) {
                          currLineItem.doAddDiscount((Discount)discounts.get(j));
                      }
                  }
              }
            }
        }
    }

    /**
     * Attaches the lineItemDetails to the lineItem
     * @param element
     * @param lineItem
     * @throws Exception
     */
    private void addLineItemDetailsFromElement(Element element,POSLineItem lineItem) throws Exception {
        // Details are found at any depth below the line item element, in document order, which
        // matches the array order createPOSLineItemElement wrote them in.
        NodeList detailList = element.getElementsByTagName("LINE_ITEM_DETAIL");
        if (detailList == null || detailList.getLength() == 0)
            return;

        for (int i = 0; i < detailList.getLength(); i++){
            Element detailElement = (Element) detailList.item(i);
            // The type attribute picks the detail class, and only a sale detail carries the
            // returned flag, read from saleReturnedTag.
            String type = detailElement.getAttribute("type");
            POSLineItemDetail currLineItemDetail = null;
            if (type.equals("SaleLineItemDetail")) {
                currLineItemDetail = new CMSSaleLineItemDetail(lineItem);
                SaleLineItemDetail salePriceDetail = (SaleLineItemDetail) currLineItemDetail;
                salePriceDetail.doSetReturned(XMLUtil.getValueAs_boolean(detailElement, "saleReturnedTag"));
            } else if (type.equals("ReturnLineItemDetail")) {
                currLineItemDetail = new CMSReturnLineItemDetail(lineItem);
            } else if (type.equals("LayawayLineItemDetail")) {
                currLineItemDetail = new CMSLayawayLineItemDetail(lineItem);
            }
            // Sequence number, net amount and tax amount are set unconditionally, but each of the
            // three tax overrides that follow is applied only when it reads as greater than zero.
            currLineItemDetail.doSetSequenceNumber(XMLUtil.getValueAs_int(detailElement, "sequenceNumberTag"));
            currLineItemDetail.doSetNetAmount(XMLUtil.getValueAsCurrency(detailElement, "netAmountTag"));
            currLineItemDetail.doSetTaxAmount(XMLUtil.getValueAsCurrency(detailElement, "taxAmountTag"));
            // Example: a detail written with manualTaxAmountTag 0.00 comes back with no manual tax
            // amount set. createLineItemDetailElement writes any non-null value, but 0.00 fails
            // the greater-than-zero test. The regional and manual regional amounts below follow
            // the same rule.
            ArmCurrency manualTaxAmount = XMLUtil.getValueAsCurrency(detailElement, "manualTaxAmountTag");
            if ((manualTaxAmount != null) && (manualTaxAmount.doubleValue() > 0.0))
                currLineItemDetail.doSetManualTaxAmount(manualTaxAmount);
            ArmCurrency regionalTaxAmount = XMLUtil.getValueAsCurrency(detailElement, "regionalTaxAmountTag");
            if (regionalTaxAmount != null && regionalTaxAmount.doubleValue() > 0.0) {
                currLineItemDetail.doSetRegionalTaxAmount(regionalTaxAmount);
            }
            ArmCurrency manualRegionalTaxAmount = XMLUtil.getValueAsCurrency(detailElement, "manualRegionalTaxAmountTag");
            if (manualRegionalTaxAmount != null && manualRegionalTaxAmount.doubleValue() > 0.0) {
                currLineItemDetail.doSetManualRegionalTaxAmount(manualRegionalTaxAmount);
            }
            // The gift certificate id is set only when non-empty, while the writer emits it
            // whenever it is non-null.
            String giftCertificateId = XMLUtil.getValueAsString(detailElement, "giftCertificateIdTag");
            if (giftCertificateId != null && giftCertificateId.length() > 0) {
                currLineItemDetail.doSetGiftCertificateId(giftCertificateId);
            }
            // A null result means no REDUCTION lies under this detail, so none are added.
            Vector reductions = getReductionsFromElement(detailElement);
            if (reductions != null && reductions.size() != 0) {
                for (int a = 0; a < reductions.size(); a++) {
                    currLineItemDetail.doAddReduction((Reduction)reductions.get(a));
                }
            }
        }
    }

    /**
     * Builds a Reduction from each REDUCTION element's amount and reason, at any depth below
     * element, in document order. Like getDiscountsFromElement, it returns null rather than an
     * empty Vector when none exist.
     */
    Vector getReductionsFromElement(Element element) throws Exception {
        Vector reductions = new Vector();
        NodeList reductionList = element.getElementsByTagName("REDUCTION");
        if (reductionList == null || reductionList.getLength() == 0)
            return null;
        for (int i = 0; i < reductionList.getLength(); i++) {
            Element reductionElement = (Element) reductionList.item(i);
            ArmCurrency amount = XMLUtil.getValueAsCurrency(reductionElement, "amountTag");
            String reason = XMLUtil.getValueAsString(reductionElement, "reasonTag");
            reductions.add(new Reduction(amount, reason));
        }
        return reductions;
    }


    /**
     * Writes every discount field as a child tag, then sets the type attribute the reader branches
     * on. The instanceof tests run in order, so an object matching both BasicDiscount and
     * EmployeeDiscount is labelled BasicDiscount. Any other subclass gets "UnknownDiscount", which
     * getDiscountsFromElement skips, so such a discount is dropped when read back.
     */
    private Element createDiscountElement(Document doc, Discount discount) {
        Element discountElement = doc.createElement("DISCOUNT");
        // This initial value is always replaced by one of the three branches at the end of the
        // method.
        discountElement.setAttribute("type", "Discount");
        XMLUtil.addItem(doc, discountElement, "convertToMarkdownTag", discount.getConvertToMarkdown());
        XMLUtil.addItem(doc, discountElement, "isDiscountPercentTag", discount.isDiscountPercent());
        XMLUtil.addItem(doc, discountElement, "isInAdditionToMarkdownTag", discount.isInAdditionToMarkdown());
        XMLUtil.addItem(doc, discountElement, "isSignatureRequiredTag", discount.isSignatureRequired());
        XMLUtil.addItem(doc, discountElement, "amountTag", discount.getAmount());
        XMLUtil.addItem(doc, discountElement, "reasonTag", discount.getReason());
        XMLUtil.addItem(doc, discountElement, "percentTag", discount.getPercent());
        // employeeIdTag is omitted when there is no employee, and the reader then leaves the
        // discount's employee unset.
        if (discount.getEmployee() != null)
            XMLUtil.addItem(doc, discountElement, "employeeIdTag", discount.getEmployee().getId());
        XMLUtil.addItem(doc, discountElement, "advertisingCodeTag", discount.getAdvertisingCode());
        XMLUtil.addItem(doc, discountElement, "corporateIdTag", discount.getCorporateId());
        XMLUtil.addItem(doc, discountElement, "reasonTag", discount.getReason());
        XMLUtil.addItem(doc, discountElement, "typeTag", discount.getType());
        XMLUtil.addItem(doc, discountElement, "guiLabelTag", discount.getGuiLabel());
        if (discount instanceof BasicDiscount)
            discountElement.setAttribute("type", "BasicDiscount");
        else if (discount instanceof EmployeeDiscount)
            discountElement.setAttribute("type", "EmployeeDiscount");
        else
            discountElement.setAttribute("type", "UnknownDiscount");

        return discountElement;
    }



    /**
     * Writes the layaway transaction's desired total amount due and payment frequency under the
     * same two tag names setPOSTransactionsFromElement reads. addCompositeElements calls it only
     * when layaway line items exist.
     */
    private Element createLayawayTransactionElement(Document doc
             , LayawayTransaction layawayTransaction) {
        Element layawayTransactionElement = doc.createElement("POS_LAYAWAY_TRANSACTION");
        XMLUtil.addItem(doc, layawayTransactionElement, "desiredTotalAmountDue", layawayTransaction.getDesiredTotalAmountDue());
        XMLUtil.addItem(doc, layawayTransactionElement, "paymentFrequency", layawayTransaction.getPaymentFrequency());
        return layawayTransactionElement;
    }


    /**
     * Create the POSLineItem element
     * @param doc
     * @param lineItem
     * @return
     */
    private Element createPOSLineItemElement(Document doc, POSLineItem lineItem) {
        // The type attribute, sequence number and item id written here are what
        // addLineItemsFromElement needs to rebuild the line; without an item id, the whole line is
        // skipped on read.
        Element lineItemElement = doc.createElement("LINE_ITEM");
        // The tests run in order, so a line matching more than one type is labelled by the first
        // match. "UnknownLineItem" has no branch in the reader, so such lines are not restored.
        if (lineItem instanceof SaleLineItem) {
            lineItemElement.setAttribute("type", "SaleLineItem");
        } else if (lineItem instanceof ReturnLineItem) {
            lineItemElement.setAttribute("type", "ReturnLineItem");
        } else if (lineItem instanceof LayawayLineItem) {
            lineItemElement.setAttribute("type", "LayawayLineItem");
        } else {
            lineItemElement.setAttribute("type", "UnknownLineItem");
        }
        XMLUtil.addItem(doc, lineItemElement, "validNetAmountFlagTag", lineItem.isNetAmountValid());
        // The manual markdown amount is written as its double value rather than as the currency
        // object the neighbouring price tags use.
        XMLUtil.addItem(doc, lineItemElement, "manualMarkdownAmountTag", lineItem.getManualMarkdownAmount().doubleValue());
        XMLUtil.addItem(doc, lineItemElement, "itemItemRetailPriceTag", lineItem.getItemRetailPrice());
   
        XMLUtil.addItem(doc, lineItemElement, "regionalTaxExemptIdTag", lineItem.getRegionalTaxExemptId());
        XMLUtil.addItem(doc, lineItemElement, "miscItemRegionalTaxableTag", lineItem.doGetMiscItemRegionalTaxable());
        XMLUtil.addItem(doc, lineItemElement, "itemSellingPriceTag", lineItem.getItemSellingPrice());
        // The manual unit price is written only for lines flagged as manually priced, which is
        // consistent with the reader's greater-than-zero guard.
        if (lineItem.isManualUnitPrice()) {
            XMLUtil.addItem(doc, lineItemElement, "manualUnitPriceTag", lineItem.getManualUnitPrice());
        }
        XMLUtil.addItem(doc, lineItemElement, "manualMarkdownReasonTag", lineItem.getManualMarkdownReason());
        if (lineItem.getAdditionalConsultant() != null)
            XMLUtil.addItem(doc, lineItemElement, "additionalConsultantTag", lineItem.getAdditionalConsultant().getId());

        XMLUtil.addItem(doc, lineItemElement, "sequenceNumberTag", lineItem.getSequenceNumber());
        XMLUtil.addItem(doc, lineItemElement, "quantityTag", lineItem.getQuantity());
        // itemIdTag is written only when the line has an item. The reader skips any
        // LINE_ITEM that lacks one.
        if (lineItem.getItem() != null) {
            XMLUtil.addItem(doc, lineItemElement, "itemIdTag", lineItem.getItem().getId());
            // For a miscellaneous item, the description gets a space and the line's misc comment
            // appended. Example: description "Alteration" and comment "hem" give "Alteration hem".
            // This class never reads itemDescriptionTag back, and it rebuilds the item from
            // itemIdTag alone.
            if (lineItem.isMiscItem()){
                XMLUtil.addItem(doc, lineItemElement, "itemDescriptionTag", lineItem.getItem().getDescription() + " " + lineItem.getMiscItemComment());
            }
            else{
                 XMLUtil.addItem(doc, lineItemElement, "itemDescriptionTag", lineItem.getItem().getDescription());
            }
        }

        // Each detail becomes a LINE_ITEM_DETAIL child in array order, which
        // addLineItemDetailsFromElement reads back in the same document order.
        POSLineItemDetail[] lineItemDetail = lineItem.getLineItemDetailsArray();
        for (int i = 0; i < lineItemDetail.length; i++){
            lineItemElement.appendChild(createLineItemDetailElement(doc, lineItemDetail[i]));
        }
        return lineItemElement;
    }



    /**
     * Builds the lineItemDetail Element
     * @param doc
     * @param lineItemDetail
     * @return
     */
    Element createLineItemDetailElement(Document doc, POSLineItemDetail lineItemDetail) {
        Element lineItemDetailElement = doc.createElement("LINE_ITEM_DETAIL");


        // The type strings chosen here must match the branches in addLineItemDetailsFromElement,
        // and only sale details also carry saleReturnedTag.
        if (lineItemDetail instanceof SaleLineItemDetail) {
            SaleLineItemDetail saleLineItemDetail = (SaleLineItemDetail) lineItemDetail;
            lineItemDetailElement.setAttribute("type", "SaleLineItemDetail");
            XMLUtil.addItem(doc, lineItemDetailElement, "saleReturnedTag", saleLineItemDetail.isReturned());
        } else if (lineItemDetail instanceof ReturnLineItemDetail) {
            lineItemDetailElement.setAttribute("type", "ReturnLineItemDetail");
        } else if (lineItemDetail instanceof LayawayLineItemDetail) {
            lineItemDetailElement.setAttribute("type", "LayawayLineItemDetail");
        } else {
            lineItemDetailElement.setAttribute("type", "UnknowLineItemDetail");
        }
        XMLUtil.addItem(doc, lineItemDetailElement, "sequenceNumberTag", lineItemDetail.getSequenceNumber());
        XMLUtil.addItem(doc, lineItemDetailElement, "netAmountTag", lineItemDetail.getNetAmount());
        XMLUtil.addItem(doc, lineItemDetailElement, "taxAmountTag", lineItemDetail.getTaxAmount());
        // The four optional values are written only when non-null, so their tags may be absent. On
        // reading, the tax amounts are applied only when greater than zero and the gift
        // certificate id only when non-empty.
        if (lineItemDetail.doGetRegionalTaxAmount() != null) {
            XMLUtil.addItem(doc, lineItemDetailElement, "regionalTaxAmountTag", lineItemDetail.doGetRegionalTaxAmount());
        }
        if (lineItemDetail.getManualRegionalTaxAmount() != null) {
            XMLUtil.addItem(doc, lineItemDetailElement, "manualRegionalTaxAmountTag", lineItemDetail.getManualRegionalTaxAmount());
        }
        if (lineItemDetail.getManualTaxAmount() != null) {
            XMLUtil.addItem(doc, lineItemDetailElement, "manualTaxAmountTag", lineItemDetail.getManualTaxAmount());
        }
        if (lineItemDetail.getGiftCertificateId() != null) {
            XMLUtil.addItem(doc, lineItemDetailElement, "giftCertificateIdTag", lineItemDetail.getGiftCertificateId());
        }
        // Add the Reductions
        Enumeration reductions = lineItemDetail.getReductions();
        // Each reduction becomes a REDUCTION child of this detail, so getReductionsFromElement,
        // run on the detail element, finds only the reductions that belong to it.
        while (reductions.hasMoreElements()) {
            Reduction reduction = (Reduction)reductions.nextElement();
            lineItemDetailElement.appendChild(createReductionElement(doc, reduction));
        }
        return lineItemDetailElement;
    }


    /**
     * Builds the reduction Element
     * @param doc
     * @param reduction
     * @return
     */
    Element createReductionElement(Document doc, Reduction reduction) {
        // Only the amount and reason are written, and getReductionsFromElement rebuilds each
        // Reduction from exactly these two tags.
        Element reductionElement = doc.createElement("REDUCTION");
        XMLUtil.addItem(doc, reductionElement, "amountTag", reduction.getAmount());
        XMLUtil.addItem(doc, reductionElement, "reasonTag", reduction.getReason());
        return reductionElement;
    }
}
