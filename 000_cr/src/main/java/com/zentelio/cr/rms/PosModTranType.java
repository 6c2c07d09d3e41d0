/*
 * Maps each item maintenance tran number to one shared type object. Each constant is built by
 * define, which also registers it in a static map under its number. getPosModsTranType looks a
 * number up in that map and, when the number is absent, builds a fresh type named after the
 * number. Equality and hash code rest only on the number, so types work as map keys and still
 * compare equal after deserialization, when the objects are new.
 */
package com.zentelio.cr.rms;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: PosModTranType</p>
 *
 * <p>Description: The tran type of an item maintenance record (PosMod): the number that says
 * which change the record carries, with a short name and a description. A number with no
 * constant here still gives a type, named by its number and equal only to types of the same
 * number.</p>
 */
public final class PosModTranType implements Serializable {

    /**
     * Registry from boxed code to the defined type, filled by define while the class initializes
     * and read by getPosModsTranType. It sits above the constants because static fields initialize
     * in textual order; below them, define would call put on a null map and class loading would
     * fail.
     */
    private static final Map TYPES = new HashMap();

    /**
     * Each line both names a type and registers it. If two lines used the same code, the map would
     * keep only the later one, yet both constants would exist and be equal to each other.
     */
    public static final PosModTranType TRANS_TYPE_01 = define(1, "ADD ITEM", "Add new item");
    public static final PosModTranType TRANS_TYPE_02 = define(2, "ADD POS IDENTITY", "Add POS identity");
    public static final PosModTranType TRANS_TYPE_10 = define(10, "CHANGE NAME", "Change item name");
    public static final PosModTranType TRANS_TYPE_11 = define(11, "CHANGE PRICE", "Change item price");
    public static final PosModTranType TRANS_TYPE_12 = define(12, "CHANGE DESC", "Change item description");
    public static final PosModTranType TRANS_TYPE_13 = define(13, "CHANGE STRUCTURE", "Change item structure");
    public static final PosModTranType TRANS_TYPE_16 = define(16, "BEGIN CLEARANCE", "Begin clearance");
    public static final PosModTranType TRANS_TYPE_17 = define(17, "CHANGE CLEARANCE", "Change clearance price");
    public static final PosModTranType TRANS_TYPE_18 = define(18, "END CLEARANCE", "End clearance");
    public static final PosModTranType TRANS_TYPE_20 = define(20, "CHANGE VAT", "Change VAT");
    public static final PosModTranType TRANS_TYPE_21 = define(21, "DELETE ITEM", "Delete item");
    public static final PosModTranType TRANS_TYPE_22 = define(22, "DELETE POS IDENTITY", "Delete POS identity");
    public static final PosModTranType TRANS_TYPE_25 = define(25, "CHANGE STATUS", "Change item status");
    public static final PosModTranType TRANS_TYPE_26 = define(26, "CHANGE TAXABLE", "Change item taxable indicator");
    public static final PosModTranType TRANS_TYPE_31 = define(31, "PROMO START", "Promotion start");
    public static final PosModTranType TRANS_TYPE_32 = define(32, "PROMO END", "Promotion end");
    public static final PosModTranType TRANS_TYPE_50 = define(50, "CHANGE LAUNCH", "Change item launch date");
    public static final PosModTranType TRANS_TYPE_51 = define(51, "CHANGE QTY KEY", "Change quantity key options");
    public static final PosModTranType TRANS_TYPE_52 = define(52, "CHANGE MANUAL ENTRY", "Change manual price entry");
    public static final PosModTranType TRANS_TYPE_53 = define(53, "CHANGE DEPOSIT", "Change deposit code");
    public static final PosModTranType TRANS_TYPE_54 = define(54, "CHANGE FOOD STAMP", "Change food stamp indicator");
    public static final PosModTranType TRANS_TYPE_55 = define(55, "CHANGE WIC", "Change WIC indicator");
    public static final PosModTranType TRANS_TYPE_56 = define(56, "CHANGE TARE PCT", "Change proportional tare percent");
    public static final PosModTranType TRANS_TYPE_57 = define(57, "CHANGE TARE VALUE", "Change fixed tare value");
    public static final PosModTranType TRANS_TYPE_58 = define(58, "CHANGE REWARD", "Change reward eligibility");
    public static final PosModTranType TRANS_TYPE_59 = define(59, "CHANGE ELECT MKT", "Change electronic marketing clubs");
    public static final PosModTranType TRANS_TYPE_60 = define(60, "CHANGE RETURN POLICY", "Change return policy");
    public static final PosModTranType TRANS_TYPE_61 = define(61, "CHANGE STOP SALE", "Change stop sale indicator");
    public static final PosModTranType TRANS_TYPE_62 = define(62, "CHANGE RETURNABLE", "Change returnable indicator");
    public static final PosModTranType TRANS_TYPE_63 = define(63, "CHANGE REFUNDABLE", "Change refundable indicator");
    public static final PosModTranType TRANS_TYPE_64 = define(64, "CHANGE BACK ORDER", "Change back order indicator");

    /**
     * The only field that equals and hashCode read; name and description are display text and play
     * no part in comparison.
     */
    private final int code;
    private final String name;
    private final String description;

    /**
     * Private, so types come only from define or from the fallback branch of getPosModsTranType.
     */
    private PosModTranType(int code, String name, String description) {
        this.code = code;
        this.name = name;
        this.description = description;
    }

    /**
     * Returns the registered object so the constant initializer holds the same instance that
     * lookups return.
     */
    private static PosModTranType define(int code, String name, String description) {
        PosModTranType type = new PosModTranType(code, name, description);
        TYPES.put(new Integer(code), type);
        return type;
    }

    /**
     * Returns a non-null type for any int. A registered code such as 11 yields the shared CHANGE
     * PRICE constant. An unknown code such as 99 yields a new object named "TRAN TYPE 99" that is
     * not added to the map. Two lookups of 99 therefore give distinct objects that are equal, so
     * callers must compare with equals, not ==.
     */
    public static PosModTranType getPosModsTranType(int code) {
        PosModTranType type = (PosModTranType) TYPES.get(new Integer(code));
        return type != null ? type : new PosModTranType(code, "TRAN TYPE " + code, "Item maintenance of tran type " + code);
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Matches on code alone and returns false for null or for other classes, through instanceof.
     */
    public boolean equals(Object other) {
        return other instanceof PosModTranType && ((PosModTranType) other).code == code;
    }

    /**
     * The code itself serves as the hash, which is consistent with equals since equal types share
     * a code.
     */
    public int hashCode() {
        return code;
    }
}
