package com.zentelio.cs.swing.panel;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.rules.BusinessRuleException;

/**
 * A list of lines whose selected line can be repriced or marked down, and the last change undone.
 */
public interface MarkdownModifier {
    void modifySelectedPrice(ArmCurrency newPrice) throws BusinessRuleException;

    void undoModifySelectedPrice() throws BusinessRuleException;

    void modifySelectedUnitPrice(ArmCurrency newPrice) throws BusinessRuleException;

    void undoModifySelectedUnitPrice() throws BusinessRuleException;

    void modifySelectedMarkdown(ArmCurrency markdownAmount) throws BusinessRuleException;

    void undoModifySelectedMarkdown() throws BusinessRuleException;

    void modifySelectedMarkdownPercent(int percent) throws BusinessRuleException;

    void undoModifySelectedMarkdownPercent() throws BusinessRuleException;
}
