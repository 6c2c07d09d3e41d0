/*
 * Provides the British English version of the rule-message table: it uses exactly the same keys as
 * RuleMessageBundle and changes only the text shown. Every row whose key contains "check" answers
 * with "cheque" instead. For example, the key "A check is not a valid form of refund." yields "A
 * cheque is not a valid form of refund.", and "Travellers checks are not…" yields "Travellers
 * cheques are not…". All other rows return their key unchanged. The _en_GB suffix follows Java's
 * resource bundle naming for language en, country GB. When bundles are requested by the base name
 * RuleMessageBundle through ResourceBundle.getBundle for that locale, this class is tried before
 * the base one.
 */
package com.zentelio.cs.util;

import com.zentelio.cr.util.UpdateableListResourceBundle;

import java.io.Serializable;

/**
 * This class extends UpdateableListResourceBundle directly, not RuleMessageBundle, so it inherits
 * none of the base rows. It repeats the whole table itself. A key added to or renamed in
 * RuleMessageBundle must be edited here in the same way, or this class's own table will lack it.
 * Under ResourceBundle.getBundle, the base bundle is normally set as the parent and can still
 * supply a missing key, but it supplies it with the American wording. Serialization again carries
 * no messages, because the table is static.
 */
public class RuleMessageBundle_en_GB extends UpdateableListResourceBundle implements Serializable {
        /**
         * The constructor has the same public, parameterless shape as in the base class.
         * Reflective creation by class name therefore works for this locale under the same
         * conditions as it does for the default table. Giving it parameters would stop that form
         * of loading for en_GB only. In that case lookups could fall back to the base wording
         * without any error being shown.
         */
        public RuleMessageBundle_en_GB() {
                // Calls the superclass's no-argument constructor and passes nothing to it. The
                // British rows reach the bundle machinery only through the getContents override
                // that follows.
                super();
        }
        /**
         * Static fields are hidden, not overridden. This method returns the contents field
         * declared in this class, a separate array from RuleMessageBundle.contents even though
         * both have the same name. Deleting this override would leave the class with whatever
         * getContents the superclass provides, and none of the "cheque" wording would be served.
         * As in the base class, index 0 of each row is the key and index 1 is the text to display.
         */
        public Object[][] getContents() {
                // Hands back the shared static array itself, not a copy, so changes made through
                // one caller are seen by every user of this locale. The array's run-time type is
                // String[][], so storing a non-String element into it throws ArrayStoreException.
                return contents;
        }

        /**
         * The rows follow the same order and keys as the base table, and the keys keep the
         * American spelling "check" even where the value reads "cheque". Callers therefore pass
         * the same sentence whatever the locale, and only the displayed text changes. For example,
         * "Employee check is not a valid form of refund." maps to "Employee cheque is not a valid
         * form of refund.". Text outside the check rows, including "$50.00" and the spelling
         * "becuse", is copied as is. A wording change meant for both locales has to be made in
         * this table as well as the base one.
         */
        static final Object[][] contents = new String[][] {
        {"A Gift Certificate is not a valid form of change payment.", "A Gift Certificate is not a valid form of change payment."},
        {"A Manufacturer Coupon is not a valid form of change payment.", "A Manufacturer Coupon is not a valid form of change payment."},
        {"A Store Value Card is not a valid form of change payment.", "A Store Value Card is not a valid form of change payment."},
        {"A Store Value Card is not valid as a refund", "A Store Value Card is not valid as a refund"},
        {"A check is not a valid form of change payment.", "A cheque is not a valid form of change payment."},
        {"A check is not a valid form of refund.", "A cheque is not a valid form of refund."},
        {"A check request is not a valid form of refund.", "A cheque request is not a valid form of refund."},
        {"A discount can not be applied to a return line item.", "A discount can not be applied to a return line item."},
        {"A layaway transaction must have a valid customer assigned to it.", "A layaway transaction must have a valid customer assigned to it."},
        {"A line item can not be marked down greater than 100%.", "A line item can not be marked down greater than 100%."},
        {"A line item can not be marked down less than 0%.", "A line item can not be marked down less than 0%."},
        {"A line item of type return or layaway can not be marked down.", "A line item of type return or layaway can not be marked down."},
        {"A paidout amount must be greater than zero.", "A paidout amount must be greater than zero."},
        {"A terminated employee cannot login into the system.", "A terminated employee cannot login into the system."},
        {"A transaction can not be voided after the store Register Closeout has been performed.", "A transaction can not be voided after the store Register Closeout has been performed."},
        {"A transaction that was sold in a different currency cannot be returned by this store.", "A transaction that was sold in a different currency cannot be returned by this store."},
        {"A transaction with return line items cannot be voided.", "A transaction with return line items cannot be voided."},
        {"A transfer cannot be voided once it has been completed.", "A transfer cannot be voided once it has been completed."},
        {"An employee may not ring their own sale.", "An employee may not ring their own sale."},
        {"Register Closeout is required", "Register Closeout is required"},
        {"An item that was sold in a different currency cannot be returned by this store.", "An item that was sold in a different currency cannot be returned by this store."},
        {"Can not adjust the unit price greater than the retail price of the item.", "Can not adjust the unit price greater than the retail price of the item."},
        {"Cannot add stored value card because it already exists, sell item 0044 instead if you want to recharge it.", "Cannot add stored value card because it already exists, sell item 0044 instead if you want to recharge it."},
        {"Cannot adjust the unit price greater than the retail price of the item.", "Cannot adjust the unit price greater than the retail price of the item."},
        {"Cannot adjust unit price to a negative value.", "Cannot adjust unit price to a negative value."},
        {"Cannot adjust unit price to an empty value.", "Cannot adjust unit price to an empty value."},
        {"Cannot convert to layaway because the sale contains at least one redeemable item.", "Cannot convert to layaway because the sale contains at least one redeemable item."},
        {"Cannot convert to layaway because this transaction includes miscellaneous items not eligible for layaway.", "Cannot convert to layaway because this transaction includes miscellaneous items not eligible for layaway."},
        {"Cannot give an employee discount to a terminated employee.", "Cannot give an employee discount to a terminated employee."},
        {"Cannot increase the price of an item beyond its unit price.", "Cannot increase the price of an item beyond its unit price."},
        {"Cannot issue a store credit as a form of payment from the customer.", "Cannot issue a store credit as a form of payment from the customer."},
        {"Cannot modify the quantity of this miscellaneous item.", "Cannot modify the quantity of this miscellaneous item."},
        {"Cannot recharge stored value card because it does not exist.", "Cannot recharge stored value card because it does not exist."},
        {"Cannot remove payment from cash drop.", "Cannot remove payment from cash drop."},
        {"Cannot return the sale transaction as a whole becuse it includes miscellaneous items not eligible for return.", "Cannot return the sale transaction as a whole becuse it includes miscellaneous items not eligible for return."},
        {"Cannot return the specified miscellaneous item.", "Cannot return the specified miscellaneous item."},
        {"Cannot return this transaction because it includes miscellaneous items not eligible for return.", "Cannot return this transaction because it includes miscellaneous items not eligible for return."},
        {"Cannot set the markdown amount on a 'Specific Item'.", "Cannot set the markdown amount on a 'Specific Item'."},
        {"Cannot set the markdown percentage on a 'Specific Item'.", "Cannot set the markdown percentage on a 'Specific Item'."},
        {"Cannot set the quantity on a redeemable item.  Add another line item with a new control ID instead.", "Cannot set the quantity on a redeemable item.  Add another line item with a new control ID instead."},
        {"Cannot void a transaction where the redeemable that was used as payment was bought back.", "Cannot void a transaction where the redeemable that was used as payment was bought back."},
        {"Cash cannot be given for refunds greater than $50.00.", "Cash cannot be given for refunds greater than $50.00."},
        {"Clock in time cannot be for a future time", "Clock in time cannot be for a future time"},
        {"Credit cards are not valid as a form of change payments.", "Credit cards are not valid as a form of change payments."},
        {"Customer information is required on a return or a layaway.", "Customer information is required on a return or a layaway."},
        {"Customer phone number is not valid.", "Customer phone number is not valid."},
        {"Customer phone number may not end with 111-1111.", "Customer phone number may not end with 111-1111."},
        {"Customer phone number of all nines is not valid.", "Customer phone number of all nines is not valid."},
        {"Customer phone number of all ones is not valid.", "Customer phone number of all ones is not valid."},
        {"Customer phone type required.", "Customer phone type required."},
        {"Debit cards are not valid as a form of change payments.", "Debit cards are not valid as a form of change payments."},
        {"Delete Existing", "Delete Existing"},
        {"Delete Schedule", "Delete Schedule"},
        {"Due bill is not a valid form of refund.", "Due bill is not a valid form of refund."},
        {"Employee and family discounts are not permitted on layaways.", "Employee and family discounts are not permitted on layaways."},
        {"Employee check is not a valid form of refund.", "Employee cheque is not a valid form of refund."},
        {"Employee discount requires an operator other than the employee.  You can't ring your own sale.", "Employee discount requires an operator other than the employee.  You can't ring your own sale."},
        {"Employee is not valid.  He/she has been terminated.", "Employee is not valid.  He/she has been terminated."},
        {"Foreign cash is not a valid form of change payment.", "Foreign cash is not a valid form of change payment."},
        {"Foreign cash not valid as refund.", "Foreign cash not valid as refund."},
        {"Gift certificate is not valid as refund.", "Gift certificate is not valid as refund."},
        {"Layaway account is not valid as refund.", "Layaway account is not valid as refund."},
        {"Layaway can only be returned through the Layaway Return to Stock screen.", "Layaway can only be returned through the Layaway Return to Stock screen."},
        {"Manufacturer coupon is not valid as refund.", "Manufacturer coupon is not valid as refund."},
        {"Manufacturer coupons cannot be greater than the total amount due.", "Manufacturer coupons cannot be greater than the total amount due."},
        {"Modification of timecard transaction cannot be for future time", "Modification of timecard transaction cannot be for future time"},
        {"Money Orders are not valid as a form of change payments.", "Money Orders are not valid as a form of change payments."},
        {"Money order is not valid as refund.", "Money order is not valid as refund."},
        {"On an employee sale, the consultant must be the HOUSE account.", "On an employee sale, the consultant must be the HOUSE account."},
        {"Only managers and assistant managers may ring employee or family discount sales.", "Only managers and assistant managers may ring employee or family discount sales."},
        {"Redeemable items are not allowed on layaway transactions.", "Redeemable items are not allowed on layaway transactions."},
        {"Redeemable payments that are in a different currency type from this store are not allowed.", "Redeemable payments that are in a different currency type from this store are not allowed."},
        {"Restocking Fee cannot be greater than the deposit.", "Restocking Fee cannot be greater than the deposit."},
        {"Select Schedule", "Select Schedule"},
        {"Store credit is not a valid form of change payment.", "Store credit is not a valid form of change payment."},
        {"Store credit issue not valid change for a paidout transaction.", "Store credit issue not valid change for a paidout transaction."},
        {"That miscellaneous item is not eligible for layaway.", "That miscellaneous item is not eligible for layaway."},
        {"The Start of Session procedure cannot be performed by a terminated employee.", "The Start of Session procedure cannot be performed by a terminated employee."},
        {"The cashier session configuration has been set.", "The cashier session configuration has been set."},
        {"The cashier session configuration has not been set.", "The cashier session configuration has not been set."},
        {"The clock in time may not be in the future", "The clock in time may not be in the future"},
        {"The deposit amount cannot be set to less than the minimum deposit amount.", "The deposit amount cannot be set to less than the minimum deposit amount."},
        {"The deposit cannot be greater than or equal to the amount of the transaction.", "The deposit cannot be greater than or equal to the amount of the transaction."},
        {"The deposit cannot be less than", "The deposit cannot be less than"},
        {"The employee ID must be not all ones or all nines.", "The employee ID must be not all ones or all nines."},
        {"The employee no longer works for the company.", "The employee no longer works for the company."},
        {"The modified tax amount cannot be greater than the selling price.", "The modified tax amount cannot be greater than the selling price."},
        {"The original tax amount on a return line item cannot be modified.", "The original tax amount on a return line item cannot be modified."},
        {"The requested markdown amount is greater than net amount.", "The requested markdown amount is greater than net amount."},
        {"The requested return quantity is greater than the quantity available for return.", "The requested return quantity is greater than the quantity available for return."},
        {"This database is limited to 100 items per transaction.", "This database is limited to 100 items per transaction."},
        {"This field is limited to 200 characters.", "This field is limited to 200 characters."},
        {"This field is required.", "This field is required."},
        {"This layaway transaction cannot be voided because the layaway has been returned.", "This layaway transaction cannot be voided because the layaway has been returned."},
        {"This payment has already been added to this transaction and may not be added again.", "This payment has already been added to this transaction and may not be added again."},
        {"This store is not allowed to ring sales.", "This store is not allowed to ring sales."},
        {"This transaction already has an item with that control ID.", "This transaction already has an item with that control ID."},
        {"This transaction cannot be voided because too much time has passed.", "This transaction cannot be voided because too much time has passed."},
        {"This transaction contains a store credit that has been redeemed and can not be voided.", "This transaction contains a store credit that has been redeemed and can not be voided."},
        {"This transaction has a gift certificate that has been redeemed and can not be voided.", "This transaction has a gift certificate that has been redeemed and can not be voided."},
        {"This transaction has a layaway with at least one payment made and it can not be voided.", "This transaction has a layaway with at least one payment made and it can not be voided."},
        {"This transaction has already been voided and cannot be voided again.", "This transaction has already been voided and cannot be voided again."},
        {"This transfer-out is voided and cannot be received.", "This transfer-out is voided and cannot be received."},
        {"Timecard cannot be adjusted because it is not current.", "Timecard cannot be adjusted because it is not current."},
        {"Transactions with returned items cannot be voided.", "Transactions with returned items cannot be voided."},
        {"Traveller's check is not valid as refund.", "Traveller's cheque is not valid as refund."},
        {"Travellers checks are not valid as a form of change payments.", "Travellers cheques are not valid as a form of change payments."},
        {"Voided transactions cannot be returned.", "Voided transactions cannot be returned."}
        };

}
