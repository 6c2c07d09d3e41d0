/*
 * Names the XML element and child fields for a threshold promotion, where a percent-off flag sits
 * beside separate amount-off and percent-off values.
 */
package com.zentelio.cs.xml.tags;

public interface ThresholdPromotionXMLTags
{

	public static final String thresholdPromotionTag = "THRESHOLD_PROMOTION";
    public static final String thresholdPromotionIdTag = "id";
    public static final String thresholdAmountTag = "thresholdAmount";
    public static final String thresholdStartDateTag = "startDate";
    public static final String thresholdEndDateTag = "endDate";
    public static final String thresholdAmountOffTag = "amountOff";
    public static final String thresholdPercentOffTag = "percentOff";
    public static final String thresholdPercentOffFlag = "percentOffFlag";



    }
