package com.zentelio.cr.payment;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.logging.LoggingServices;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * The tenders this store takes, from payment.cfg: PAYMENT_KEYS lists their keys (CASH, CHECK,
 * BCRD, DCRD...), and for each key KEY.CLASS names its Payment class, KEY.GUI_NAME the name the
 * screens show and KEY.RENDERER the class that shows its details.
 */
public class PaymentMgr {
    private static ConfigMgr config;
    private static Map prototypes = new HashMap();

    private static synchronized ConfigMgr getConfig() {
        if (config == null) {
            config = new ConfigMgr("payment.cfg");
        }
        return config;
    }

    public static String[] getAllPaymentKeys() {
        String keys = getConfig().getString("PAYMENT_KEYS");
        if (keys == null) {
            return new String[0];
        }
        StringTokenizer tok = new StringTokenizer(keys, ", ");
        String[] result = new String[tok.countTokens()];
        for (int i = 0; i < result.length; i++) {
            result[i] = tok.nextToken();
        }
        return result;
    }

    /**
     * The tender of the key: a new one when asked for, else the one kept for looking its
     * settings up. Null when payment.cfg does not know the key.
     */
    public static synchronized Payment getPayment(String aKey, boolean aNewInstance) {
        if (!aNewInstance && prototypes.containsKey(aKey)) {
            return (Payment) prototypes.get(aKey);
        }
        String className = getConfig().getString(aKey + ".CLASS");
        if (className == null) {
            return null;
        }
        try {
            Payment payment = (Payment) Class.forName(className.trim()).getConstructor(new Class[] {String.class})
                    .newInstance(new Object[] {aKey});
            if (!aNewInstance) {
                prototypes.put(aKey, payment);
            }
            return payment;
        } catch (Exception ex) {
            LoggingServices.getCurrent().logMsg(PaymentMgr.class.getName(), "getPayment", "Cannot create the tender " + className,
                    "Check " + aKey + ".CLASS in payment.cfg", LoggingServices.ERROR, ex);
            return null;
        }
    }

    /** The screen name of the tender's key, or its type code when payment.cfg names none. */
    static String getGUIPaymentName(Payment aPayment) {
        String name = getConfig().getString(aPayment.getTypeCode() + ".GUI_NAME");
        return name == null ? aPayment.getTypeCode() : name;
    }

    static PaymentRenderer getRenderer(Payment aPayment) {
        String className = getConfig().getString(aPayment.getTypeCode() + ".RENDERER");
        PaymentRenderer renderer = null;
        try {
            renderer = className == null ? new PaymentRenderer()
                    : (PaymentRenderer) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
        } catch (Exception ex) {
            LoggingServices.getCurrent().logMsg(PaymentMgr.class.getName(), "getRenderer", "Cannot create the renderer " + className,
                    "Check " + aPayment.getTypeCode() + ".RENDERER in payment.cfg", LoggingServices.ERROR, ex);
            renderer = new PaymentRenderer();
        }
        renderer.setPayment(aPayment);
        return renderer;
    }
}
