/*
 * Holds one button configuration as a mutable bean. Each setter stores its value without checks.
 * The list of stores and the reflective dump listing come from PoscConfigObject, and dump prints
 * the fields declared here with their current values.
 */
package com.zentelio.cr.rms;

import java.util.Date;

/**
 * <p>Title: PoscButton</p>
 *
 * <p>Description: A button configuration from the POSC download (TBTTN record), with the stores it applies to.</p>
 */
public class PoscButton extends PoscConfigObject {

    /**
     * A primitive, so it starts at 0 and cannot be null, unlike the Long fields here, which stay
     * null until set.
     */
    private long configId;
    private String configDescription;
    /**
     * Kept as a Long, whereas parentButtonId is a String, so linking a button to its parent needs
     * a conversion between the two.
     */
    private Long buttonId;
    private String buttonDescription;
    private Long layerNumber;
    private Long sequenceNumber;
    private String buttonType;
    /**
     * The same Date instance goes in and comes out; nothing is copied.
     */
    private Date effectiveDate;
    /**
     * The text color is kept as text and the background color as a number, so the two have no
     * shared format here.
     */
    private String textColor;
    private Long backgroundColor;
    private String department;
    private String text;
    /**
     * A String, unlike buttonId, so comparing it with another button's id means converting one
     * side first.
     */
    private String parentButtonId;
    private String status;

    public long getConfigId() {
        return configId;
    }

    /**
     * The primitive parameter means a null Long passed here throws NullPointerException when it is
     * unboxed.
     */
    public void doSetConfigId(long configId) {
        this.configId = configId;
    }

    public String getConfigDescription() {
        return configDescription;
    }

    public void doSetConfigDescription(String configDescription) {
        this.configDescription = configDescription;
    }

    public Long getButtonId() {
        return buttonId;
    }

    public void doSetButtonId(Long buttonId) {
        this.buttonId = buttonId;
    }

    public String getButtonDescription() {
        return buttonDescription;
    }

    public void doSetButtonDescription(String buttonDescription) {
        this.buttonDescription = buttonDescription;
    }

    public Long getLayerNumber() {
        return layerNumber;
    }

    public void doSetLayerNumber(Long layerNumber) {
        this.layerNumber = layerNumber;
    }

    public Long getSequenceNumber() {
        return sequenceNumber;
    }

    public void doSetSequenceNumber(Long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getButtonType() {
        return buttonType;
    }

    public void doSetButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public void doSetEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getTextColor() {
        return textColor;
    }

    public void doSetTextColor(String textColor) {
        this.textColor = textColor;
    }

    public Long getBackgroundColor() {
        return backgroundColor;
    }

    public void doSetBackgroundColor(Long backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getDepartment() {
        return department;
    }

    public void doSetDepartment(String department) {
        this.department = department;
    }

    public String getText() {
        return text;
    }

    public void doSetText(String text) {
        this.text = text;
    }

    public String getParentButtonId() {
        return parentButtonId;
    }

    public void doSetParentButtonId(String parentButtonId) {
        this.parentButtonId = parentButtonId;
    }

    public String getStatus() {
        return status;
    }

    public void doSetStatus(String status) {
        this.status = status;
    }
}
