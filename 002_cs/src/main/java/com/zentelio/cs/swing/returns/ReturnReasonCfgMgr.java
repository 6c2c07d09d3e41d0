package com.zentelio.cs.swing.returns;

import com.zentelio.cr.config.ConfigMgr;
import com.zentelio.cr.util.ResourceManager;

import java.util.ResourceBundle;
import java.util.StringTokenizer;

/**
 * The reasons a customer may give for a return, from return_reason.cfg: REASONS lists their keys
 * (the reason ids the return lines carry), and for each key KEY.REASON is the text key shown,
 * KEY.PRINT_MERCHANDISE_RECEIPT and KEY.COMMENTS_REQUIRED say whether the reason prints a
 * merchandise receipt and needs a comment.
 */
public class ReturnReasonCfgMgr {

    public static ReturnReasonStruct[] getReturnReasons() {
        ConfigMgr config = new ConfigMgr("return_reason.cfg");
        ResourceBundle res = ResourceManager.getResourceBundle();
        String keys = config.getString("REASONS");
        StringTokenizer tok = new StringTokenizer(keys == null ? "" : keys, ", ");
        ReturnReasonStruct[] reasons = new ReturnReasonStruct[tok.countTokens()];
        for (int i = 0; i < reasons.length; i++) {
            String key = tok.nextToken();
            String text = config.getString(key + ".REASON");
            reasons[i] = new ReturnReasonStruct(key, res.getString(text == null ? key : text),
                    "true".equalsIgnoreCase(config.getString(key + ".PRINT_MERCHANDISE_RECEIPT")),
                    "true".equalsIgnoreCase(config.getString(key + ".COMMENTS_REQUIRED")));
        }
        return reasons;
    }
}
