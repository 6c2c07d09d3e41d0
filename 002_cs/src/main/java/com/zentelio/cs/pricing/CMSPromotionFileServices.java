/*
 * Parses the promotion file once, in the constructor, into two in-memory lists, and every later
 * lookup reads only those lists, so changes to the file show only in a new instance. toPromotion
 * builds the subclass that each PROMOTION element's type names, sets its reduction through that
 * subclass's setters and then sets the shared description and dates. toThreshold does the same for
 * THRESHOLD elements. The amount, amounts and date helpers turn attribute text into values. One
 * bad element makes the constructor throw, so it never returns a partly loaded instance.
 */
package com.zentelio.cs.pricing;

import com.zentelio.cr.config.FileMgr;
import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.pricing.IPromotion;
import com.zentelio.cr.pricing.ThresholdPromotion;
import com.zentelio.cr.store.Store;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilderFactory;

/**
 * The store's promotions read from xml/promotion.xml under the run-time files folder. Each
 * PROMOTION element gives its type (Multiunit, BuyXGetY, ItemThreshold, MultipriceBreak,
 * Package), id, optional begin and end dates (yyyy-MM-dd), its method of reduction and the amount,
 * amounts, percent or percents it takes, and the fields of its type (quantityBreak,
 * triggerQuantity, triggerAmount, priceBreaks, numberOfComponents). Each THRESHOLD element gives
 * a threshold promotion (id, description, thresholdAmount, begin, end). Promotions inserted are
 * kept in memory with the ones read.
 */
public class CMSPromotionFileServices extends CMSPromotionServices {
    /**
     * Holds the promotions in document order, followed by any inserted later. Finds return the
     * first match, so a later entry with a repeated id is never found by id.
     */
    private List promotions = new ArrayList();
    private List thresholds = new ArrayList();

    public CMSPromotionFileServices() throws Exception {
        this(new File(FileMgr.getLocalFile("xml", "promotion.xml")));
    }

    public CMSPromotionFileServices(File aFile) throws Exception {
        // A missing file is not an error: both lists stay empty, the finds by id return null and
        // the store lookups return empty arrays.
        if (!aFile.exists()) {
            return;
        }
        // Malformed XML makes parse throw out of the constructor. getElementsByTagName matches at
        // any depth, in document order.
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(aFile);
        NodeList list = doc.getElementsByTagName("PROMOTION");
        for (int i = 0; i < list.getLength(); i++) {
            promotions.add(toPromotion((Element) list.item(i)));
        }
        list = doc.getElementsByTagName("THRESHOLD");
        for (int i = 0; i < list.getLength(); i++) {
            thresholds.add(toThreshold((Element) list.item(i)));
        }
    }

    /**
     * Searches the loaded and inserted promotions in order by id, and returns null when no id
     * matches.
     */
    public IPromotion findById(String anId) throws Exception {
        for (int i = 0; i < promotions.size(); i++) {
            if (((IPromotion) promotions.get(i)).getId().equals(anId)) {
                return (IPromotion) promotions.get(i);
            }
        }
        return null;
    }

    /**
     * The store is not consulted: every caller gets all promotions, in a new array holding the
     * same objects.
     */
    public IPromotion[] findAllForStore(Store aStore) throws Exception {
        return (IPromotion[]) promotions.toArray(new IPromotion[promotions.size()]);
    }

    public ThresholdPromotion findThresholdPromotionById(String anId) throws Exception {
        for (int i = 0; i < thresholds.size(); i++) {
            if (((ThresholdPromotion) thresholds.get(i)).getId().equals(anId)) {
                return (ThresholdPromotion) thresholds.get(i);
            }
        }
        return null;
    }

    public ThresholdPromotion[] findThresholdPromotionsForStore(Store aStore) throws Exception {
        return (ThresholdPromotion[]) thresholds.toArray(new ThresholdPromotion[thresholds.size()]);
    }

    /**
     * Adds the promotion in memory only and writes nothing back to the file, so it is kept only as
     * long as this instance.
     */
    public void insert(IPromotion aPromotion) throws Exception {
        promotions.add(aPromotion);
    }

    /**
     * getAttribute returns an empty string for an absent attribute, so a missing or unlisted
     * method falls into each type's final else and is read as percentage off. That branch then
     * needs a numeric percent, or Double.parseDouble throws.
     */
    private CMSPromotion toPromotion(Element e) throws Exception {
        String type = e.getAttribute("type");
        String id = e.getAttribute("id");
        String method = e.getAttribute("method");
        CMSPromotion promotion;
        if (type.equals("Multiunit")) {
            MultiunitPromotion p = new MultiunitPromotion(id);
            // quantityBreak is required: an empty or non-numeric value makes Integer.parseInt
            // throw NumberFormatException.
            p.doSetQuantityBreak(Integer.parseInt(e.getAttribute("quantityBreak")));
            if (method.equals("FIXED_UNIT_PRICE")) {
                p.doSetReductionByFixedUnitPrice(amount(e, "amount"));
            } else if (method.equals("FIXED_TOTAL_PRICE")) {
                p.doSetReductionByFixedTotalPrice(amount(e, "amount"));
            } else if (method.equals("UNIT_PRICE_OFF")) {
                p.doSetReductionByUnitPriceOff(amount(e, "amount"));
            } else if (method.equals("TOTAL_PRICE_OFF")) {
                p.doSetReductionByTotalPriceOff(amount(e, "amount"));
            } else {
                p.doSetReductionByPercentageOff(Double.parseDouble(e.getAttribute("percent")));
            }
            promotion = p;
        } else if (type.equals("BuyXGetY")) {
            BuyXGetYPromotion p = new BuyXGetYPromotion(id);
            if (method.equals("FIXED_UNIT_PRICE")) {
                p.doSetReductionByFixedUnitPrice(amount(e, "amount"));
            } else if (method.equals("UNIT_PRICE_OFF")) {
                p.doSetReductionByUnitPriceOff(amount(e, "amount"));
            } else {
                p.doSetReductionByPercentageOff(Double.parseDouble(e.getAttribute("percent")));
            }
            promotion = p;
        } else if (type.equals("ItemThreshold")) {
            ItemThresholdPromotion p = new ItemThresholdPromotion(id);
            // triggerQuantity must be an integer, while a missing triggerAmount leaves the trigger
            // amount null.
            p.doSetTriggerQuantity(Integer.parseInt(e.getAttribute("triggerQuantity")));
            p.doSetTriggerAmount(amount(e, "triggerAmount"));
            if (method.equals("FIXED_UNIT_PRICE")) {
                p.doSetReductionByFixedUnitPrice(amount(e, "amount"));
            } else if (method.equals("UNIT_PRICE_OFF")) {
                p.doSetReductionByUnitPriceOff(amount(e, "amount"));
            } else {
                p.doSetReductionByPercentageOff(Double.parseDouble(e.getAttribute("percent")));
            }
            promotion = p;
        } else if (type.equals("MultipriceBreak")) {
            // The method attribute is not read for this type. priceBreaks is a comma list, so
            // "10,9.5,9" gives three amounts and an absent attribute gives an empty array.
            MultipriceBreakPromotion p = new MultipriceBreakPromotion(id);
            p.doSetPriceBreaks(amounts(e, "priceBreaks"));
            promotion = p;
        } else if (type.equals("Package")) {
            // The per-unit methods take one amount per component from the amounts list; the total
            // methods take a single amount plus the component count.
            PackagePromotion p = new PackagePromotion(id);
            if (method.equals("FIXED_UNIT_PRICE")) {
                p.doSetReductionByFixedUnitPrice(amounts(e, "amounts"));
            } else if (method.equals("UNIT_PRICE_OFF")) {
                p.doSetReductionByUnitPriceOff(amounts(e, "amounts"));
            } else if (method.equals("FIXED_TOTAL_PRICE")) {
                p.doSetReductionByFixedTotalPrice(amount(e, "amount"), Integer.parseInt(e.getAttribute("numberOfComponents")));
            } else if (method.equals("TOTAL_PRICE_OFF")) {
                p.doSetReductionByTotalPriceOff(amount(e, "amount"), Integer.parseInt(e.getAttribute("numberOfComponents")));
            } else {
                // Percents are split on commas and trimmed, so "0.1, 0.25" gives {0.1, 0.25}.
                StringTokenizer tok = new StringTokenizer(e.getAttribute("percents"), ",");
                double[] percents = new double[tok.countTokens()];
                for (int i = 0; i < percents.length; i++) {
                    percents[i] = Double.parseDouble(tok.nextToken().trim());
                }
                p.doSetReductionByPercentageOff(percents);
            }
            promotion = p;
        } else {
            // An absent type reads as the empty string and also ends here, which aborts the whole
            // load.
            throw new IllegalArgumentException("Unknown promotion type " + type + " of promotion " + id);
        }
        // An absent description becomes the empty string rather than null.
        promotion.doSetDescription(e.getAttribute("description"));
        promotion.doSetBeginDate(date(e, "begin"));
        promotion.doSetEndDate(date(e, "end"));
        return promotion;
    }

    private ThresholdPromotion toThreshold(Element e) throws Exception {
        CMSThresholdPromotion threshold = new CMSThresholdPromotion();
        threshold.doSetId(e.getAttribute("id"));
        threshold.doSetDescription(e.getAttribute("description"));
        threshold.doSetThresholdAmount(amount(e, "thresholdAmount"));
        threshold.doSetBeginDate(date(e, "begin"));
        threshold.doSetEndDate(date(e, "end"));
        return threshold;
    }

    /**
     * An empty attribute gives null, not a zero amount. "12.50" gives 12.5, and text that is not a
     * number throws NumberFormatException.
     */
    private static ArmCurrency amount(Element e, String anAttribute) {
        String value = e.getAttribute(anAttribute);
        return value.length() == 0 ? null : new ArmCurrency(Double.parseDouble(value));
    }

    /**
     * StringTokenizer skips empty tokens, so "1,,2" gives two amounts and an empty attribute gives
     * a zero-length array.
     */
    private static ArmCurrency[] amounts(Element e, String anAttribute) {
        StringTokenizer tok = new StringTokenizer(e.getAttribute(anAttribute), ",");
        ArmCurrency[] amounts = new ArmCurrency[tok.countTokens()];
        for (int i = 0; i < amounts.length; i++) {
            amounts[i] = new ArmCurrency(Double.parseDouble(tok.nextToken().trim()));
        }
        return amounts;
    }

    /**
     * A date parses to midnight local time. For promotions, CMSPromotionEngine stretches the end
     * date to the end of that day when checking the range.
     */
    private static Date date(Element e, String anAttribute) throws Exception {
        String value = e.getAttribute(anAttribute);
        return value.length() == 0 ? null : new SimpleDateFormat("yyyy-MM-dd").parse(value);
    }
}
