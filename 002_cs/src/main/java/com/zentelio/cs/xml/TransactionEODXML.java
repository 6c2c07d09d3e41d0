/*
 * Converts end-of-day register records to and from EOD DOM elements. addBusinessObject writes the
 * id as an attribute, then adds child items for the training flag, four dates, the operator and
 * store ids, the ticket number, the manager-declared tender totals and an optional bank deposit.
 * getObject reads the same tags back into a new CMSTransactionEOD. The store and operator are
 * carried as ids only, so reading builds store and employee objects from those ids alone. Tag
 * strings must match between the two methods, including spellings such as mgrSaysChekTag.
 */
package com.zentelio.cs.xml;

import com.zentelio.cr.business.BusinessObject;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.xml.XMLUtil;
import com.zentelio.cs.employee.CMSEmployee;
import com.zentelio.cs.eod.BankDepositHolder;
import com.zentelio.cs.eod.CMSTransactionEOD;
import com.zentelio.cs.store.CMSStore;
import com.zentelio.cs.xml.tags.TransactionEODXMLTags;
import com.zentelio.cs.xml.tags.TransactionXMLTags;

public class TransactionEODXML
        extends XMLObject
        implements TransactionEODXMLTags, TransactionXMLTags {

    protected String getThisTagName() {
        return "EOD";
    }

    protected void addBusinessObject(org.w3c.dom.Document pDoc,
                                     org.w3c.dom.Element pRoot,
                                     com.zentelio.cr.business.BusinessObject pObject) throws Exception {
        CMSTransactionEOD _cmsTransactionEOD = (CMSTransactionEOD) pObject;
        org.w3c.dom.Element _newElement = pDoc.createElement("EOD");

        _newElement.setAttribute("id", _cmsTransactionEOD.getId());

        // The training flag is written as a boolean item, and getObject reads it back with
        // getValueAs_boolean.
        XMLUtil.addItem(pDoc, _newElement, "trainingFlagTag", _cmsTransactionEOD.isTrainingFlagOn());

        XMLUtil.addItem(pDoc, _newElement, "createDateTag", _cmsTransactionEOD.getCreateDate());
        XMLUtil.addItem(pDoc, _newElement, "postDateTag", _cmsTransactionEOD.getPostDate());
        XMLUtil.addItem(pDoc, _newElement, "processDateTag", _cmsTransactionEOD.getProcessDate());
        XMLUtil.addItem(pDoc, _newElement, "submitDateTag", _cmsTransactionEOD.getSubmitDate());

        // Operator and store are serialized as ids only; getTheOperator() and getStore() must be
        // non-null here because getId is called on each unconditionally.
        XMLUtil.addItem(pDoc, _newElement, "operatorIdTag", _cmsTransactionEOD.getTheOperator().getId());
        XMLUtil.addItem(pDoc, _newElement, "storeIdTag", _cmsTransactionEOD.getStore().getId());

        XMLUtil.addItem(pDoc, _newElement, "handWrittenTicketNumberTag", _cmsTransactionEOD.getHandWrittenTicketNumber());

        // Each manager-declared tender total gets its own tag, so adding a tender type means
        // adding a matching tag in getObject.
        XMLUtil.addItem(pDoc, _newElement, "mgrSaysCashTag", _cmsTransactionEOD.getMgrSaysCash());
        XMLUtil.addItem(pDoc, _newElement, "mgrSaysChekTag", _cmsTransactionEOD.getMgrSaysChecks());
        XMLUtil.addItem(pDoc, _newElement, "mgrSaysAmexTag", _cmsTransactionEOD.getMgrSaysAmex());
        XMLUtil.addItem(pDoc, _newElement, "mgrSaysBcrdTag", _cmsTransactionEOD.getMgrSaysBcrd());
        XMLUtil.addItem(pDoc, _newElement, "mgrSaysDiscTag", _cmsTransactionEOD.getMgrSaysDisc());
        XMLUtil.addItem(pDoc, _newElement, "mgrSaysMoneyOrderTag", _cmsTransactionEOD.getMgrSaysMoneyOrders());
        XMLUtil.addItem(pDoc, _newElement, "mgrSaysTravelersChekTag", _cmsTransactionEOD.getMgrSaysTravelersChecks());
        // The deposit description and amount are written only when a deposit is present, so an EOD
        // without one has neither tag.
        if (_cmsTransactionEOD.getBankDeposit() != null) {
            XMLUtil.addItem(pDoc, _newElement, "bankDepositDescTag", _cmsTransactionEOD.getBankDeposit().getDescription());
            XMLUtil.addItem(pDoc, _newElement, "bankDepositTag", _cmsTransactionEOD.getBankDeposit().getAmount());
        }

        pRoot.appendChild(_newElement);
    }

    protected BusinessObject getObject(org.w3c.dom.Element pElement) throws Exception {
        // Only the id attribute is mandatory; without it the element yields null.
        String id = pElement.getAttribute("id");

        if (id == null || id.length() == 0)
            return null;

        // The store id is read before the other fields because the CMSTransactionEOD constructor
        // takes the store, which is built here from the id alone.
        String _storeId = XMLUtil.getValueAsString(pElement, "storeIdTag");

        CMSTransactionEOD _transactionEOD = new CMSTransactionEOD(new CMSStore(_storeId));

        _transactionEOD.doSetId(id);

        _transactionEOD.doSetTrainingFlag(XMLUtil.getValueAs_boolean(pElement, "trainingFlagTag"));

        _transactionEOD.doSetCreateDate(XMLUtil.getValueAsDate(pElement, "createDateTag"));
        _transactionEOD.doSetPostDate(XMLUtil.getValueAsDate(pElement, "postDateTag"));
        _transactionEOD.doSetProcessDate(XMLUtil.getValueAsDate(pElement, "processDateTag"));
        _transactionEOD.doSetSubmitDate(XMLUtil.getValueAsDate(pElement, "submitDateTag"));

        // The operator is set only for a non-empty id, so an EOD read without an operator id keeps
        // whatever operator the constructor left.
        String _TransactionOperatorId = XMLUtil.getValueAsString(pElement, "operatorIdTag");
        if (_TransactionOperatorId != null && _TransactionOperatorId.length() > 0)
            _transactionEOD.doSetTheOperator(new CMSEmployee(_TransactionOperatorId));

        _transactionEOD.doSetHandWrittenTicketNumber(XMLUtil.getValueAsString(pElement, "handWrittenTicketNumberTag"));

        // Each total is read back from the tag its getter was written under: mgrSaysChekTag holds
        // checks and mgrSaysTravelersChekTag holds traveler's checks.
        _transactionEOD.doSetMgrSaysCash(XMLUtil.getValueAsCurrency(pElement, "mgrSaysCashTag"));
        _transactionEOD.doSetMgrSaysChecks(XMLUtil.getValueAsCurrency(pElement, "mgrSaysChekTag"));
        _transactionEOD.doSetMgrSaysAmex(XMLUtil.getValueAsCurrency(pElement, "mgrSaysAmexTag"));
        _transactionEOD.doSetMgrSaysBcrd(XMLUtil.getValueAsCurrency(pElement, "mgrSaysBcrdTag"));
        _transactionEOD.doSetMgrSaysDisc(XMLUtil.getValueAsCurrency(pElement, "mgrSaysDiscTag"));
        _transactionEOD.doSetMgrSaysMoneyOrders(XMLUtil.getValueAsCurrency(pElement, "mgrSaysMoneyOrderTag"));
        _transactionEOD.doSetMgrSaysTravelersChecks(XMLUtil.getValueAsCurrency(pElement, "mgrSaysTravelersChekTag"));
        // A deposit is rebuilt only when an amount is read, and that amount is paired with the
        // description tag; this mirrors the writer, which omits both tags when there is no
        // deposit.
        ArmCurrency _deposit = XMLUtil.getValueAsCurrency(pElement, "bankDepositTag");
        if (_deposit != null) {
            _transactionEOD.doSetBankDeposit(new BankDepositHolder(XMLUtil.getValueAsString(pElement, "bankDepositDescTag"), _deposit));
        }

        return _transactionEOD;
    }
}
