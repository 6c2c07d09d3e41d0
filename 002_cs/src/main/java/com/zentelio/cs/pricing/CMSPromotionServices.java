package com.zentelio.cs.pricing;

import com.zentelio.cr.pricing.PromotionServices;

/**
 *
 * The base (empty) class for Promotion Services
 *
 */
public abstract class CMSPromotionServices extends PromotionServices {
}
