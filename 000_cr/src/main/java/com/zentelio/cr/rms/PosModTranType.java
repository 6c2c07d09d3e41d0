package com.zentelio.cr.rms;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>Title: PosModTranType</p>
 *
 * <p>Description: The tran type of an item maintenance record (PosMod): the number that says
 * which change the record carries. A number with no constant here still gives a type, equal
 * only to types of the same number.</p>
 */
public final class PosModTranType implements Serializable {

    private static final Map TYPES = new HashMap();

    public static final PosModTranType TRANS_TYPE_01 = define(1);
    public static final PosModTranType TRANS_TYPE_02 = define(2);
    public static final PosModTranType TRANS_TYPE_10 = define(10);
    public static final PosModTranType TRANS_TYPE_11 = define(11);
    public static final PosModTranType TRANS_TYPE_12 = define(12);
    public static final PosModTranType TRANS_TYPE_13 = define(13);
    public static final PosModTranType TRANS_TYPE_16 = define(16);
    public static final PosModTranType TRANS_TYPE_17 = define(17);
    public static final PosModTranType TRANS_TYPE_18 = define(18);
    public static final PosModTranType TRANS_TYPE_20 = define(20);
    public static final PosModTranType TRANS_TYPE_21 = define(21);
    public static final PosModTranType TRANS_TYPE_22 = define(22);
    public static final PosModTranType TRANS_TYPE_25 = define(25);
    public static final PosModTranType TRANS_TYPE_26 = define(26);
    public static final PosModTranType TRANS_TYPE_31 = define(31);
    public static final PosModTranType TRANS_TYPE_32 = define(32);
    public static final PosModTranType TRANS_TYPE_50 = define(50);
    public static final PosModTranType TRANS_TYPE_51 = define(51);
    public static final PosModTranType TRANS_TYPE_52 = define(52);
    public static final PosModTranType TRANS_TYPE_53 = define(53);
    public static final PosModTranType TRANS_TYPE_54 = define(54);
    public static final PosModTranType TRANS_TYPE_55 = define(55);
    public static final PosModTranType TRANS_TYPE_56 = define(56);
    public static final PosModTranType TRANS_TYPE_57 = define(57);
    public static final PosModTranType TRANS_TYPE_58 = define(58);
    public static final PosModTranType TRANS_TYPE_59 = define(59);
    public static final PosModTranType TRANS_TYPE_60 = define(60);
    public static final PosModTranType TRANS_TYPE_61 = define(61);
    public static final PosModTranType TRANS_TYPE_62 = define(62);
    public static final PosModTranType TRANS_TYPE_63 = define(63);
    public static final PosModTranType TRANS_TYPE_64 = define(64);

    private final int code;

    private PosModTranType(int code) {
        this.code = code;
    }

    private static PosModTranType define(int code) {
        PosModTranType type = new PosModTranType(code);
        TYPES.put(new Integer(code), type);
        return type;
    }

    public static PosModTranType getPosModsTranType(int code) {
        PosModTranType type = (PosModTranType) TYPES.get(new Integer(code));
        return type != null ? type : new PosModTranType(code);
    }

    public int getCode() {
        return code;
    }

    public boolean equals(Object other) {
        return other instanceof PosModTranType && ((PosModTranType) other).code == code;
    }

    public int hashCode() {
        return code;
    }
}
