/*
 * Client-side proxy for the schedule server's remote object. Each method packs its arguments into
 * an Object array and passes them to the RemoteRef held by RemoteStub, together with a reflected
 * Method and a long hash, then casts the returned Object to the declared type. A static
 * initializer resolves every Method once when the class loads, using class$ and a set of lazily
 * filled Class caches. A failed lookup aborts class loading with NoSuchMethodError. Each method
 * rethrows runtime and remote exceptions unchanged and wraps any other checked exception in
 * UnexpectedException.
 */
package com.zentelio.cs.scheduling;

import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.scheduling.ScheduleHeader;
import com.zentelio.cs.store.CMSStore;

import java.rmi.Remote;
import java.rmi.server.RemoteStub;
import java.util.Date;

public final class CMSScheduleRMIServerImpl_Stub extends RemoteStub implements ICMSScheduleRMIServer, ICMSComponent, Remote {

    /**
     * Fixed stream version for serializing the stub itself, which happens when it is passed or
     * returned as a remote reference; peers holding a different value cannot deserialize each
     * other's stubs.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Reflected interface methods handed to ref.invoke; they are static, set once in the static
     * initializer and shared by every stub instance. This one holds addSchedule(CMSSchedule) from
     * ICMSScheduleRMIServer.
     */
    private static java.lang.reflect.Method $method_addSchedule_0;

    /**
     * Holds deleteSchedule(String) from ICMSScheduleRMIServer.
     */
    private static java.lang.reflect.Method $method_deleteSchedule_1;

    /**
     * Holds findById(String) from ICMSScheduleRMIServer.
     */
    private static java.lang.reflect.Method $method_findByIdForStore_2;

    /**
     * Holds findByStore(CMSStore) from ICMSScheduleRMIServer.
     */
    private static java.lang.reflect.Method $method_findByStoreForStore_3;

    /**
     * Holds findByStoreAndOverlapDateRange(CMSStore, Date, Date).
     */
    private static java.lang.reflect.Method $method_findByStoreAndOverlapDateRangeForStore_4;

    /**
     * Holds findHeaderByStore(CMSStore).
     */
    private static java.lang.reflect.Method $method_findHeaderByStoreForStore_5;

    /**
     * Holds findHeaderByStoreAndOverlapDateRange(CMSStore, Date, Date).
     */
    private static java.lang.reflect.Method $method_findHeaderByStoreAndOverlapDateRangeForStore_6;

    /**
     * Holds the no-argument getConfigFile() from ICMSComponent.
     */
    private static java.lang.reflect.Method $method_getConfigFileForStore_7;

    /**
     * Holds getErrorFileName() from ICMSComponent.
     */
    private static java.lang.reflect.Method $method_getErrorFileNameForStore_8;

    /**
     * Holds getLogFileName() from ICMSComponent.
     */
    private static java.lang.reflect.Method $method_getLogFileNameForStore_9;

    /**
     * Holds getName() from ICMSComponent.
     */
    private static java.lang.reflect.Method $method_getNameForStore_10;

    /**
     * Holds getOutFileName() from ICMSComponent.
     */
    private static java.lang.reflect.Method $method_getOutFileNameForStore_11;

    /**
     * Holds getUID() from ICMSComponent.
     */
    private static java.lang.reflect.Method $method_getUIDForStore_12;

    /**
     * Holds getVitals() from ICMSComponent.
     */
    private static java.lang.reflect.Method $method_getVitalsForStore_13;

    /**
     * Holds isAvailable() from ICMSComponent.
     */
    private static java.lang.reflect.Method $method_isAvailableForStore_14;

    /**
     * Holds ping(), resolved on IPing rather than on ICMSComponent.
     */
    private static java.lang.reflect.Method $method_pingForStore_15;

    /**
     * Holds setAvailable(boolean) from ICMSComponent.
     */
    private static java.lang.reflect.Method $method_setAvailableForStore_16;

    /**
     * Holds updateSchedule(CMSSchedule) from ICMSScheduleRMIServer.
     */
    private static java.lang.reflect.Method $method_updateScheduleForStore_17;

    /**
     * Class caches start null and are filled by the ternaries in the static initializer: the first
     * reference loads the class through class$, and later references reuse it. This one holds
     * CMSSchedule, used by addSchedule and updateSchedule.
     */
    static java.lang.Class cmsScheduleClass;

    /**
     * Caches String, the parameter type of deleteSchedule and findById.
     */
    static java.lang.Class stringClass;

    /**
     * Caches ICMSScheduleRMIServer, which owns the eight schedule methods.
     */
    static java.lang.Class iCMSScheduleRMIServerClass;

    /**
     * Caches CMSStore, the first parameter of the four store queries.
     */
    static java.lang.Class cmsStoreClass;

    /**
     * Caches Date. Each range lookup names it twice, and the second reference finds it already
     * loaded.
     */
    static java.lang.Class dateClass;

    /**
     * Caches ICMSComponent, which owns the nine component methods from getConfigFile to
     * setAvailable.
     */
    static java.lang.Class iCMSComponentClass;

    /**
     * Caches IPing, used only to resolve ping().
     */
    static java.lang.Class iPingClass;

    static {
        // Runs once when the class initializes, before any stub method can be called. getMethod
        // needs the exact parameter types, so a renamed or re-typed interface method shows up here
        // as NoSuchMethodException.
        try {
            // For addSchedule, iCMSScheduleRMIServerClass is still null, so class$ loads the
            // interface and stores it; the seven later schedule lookups find it set and skip
            // loading.
            $method_addSchedule_0 = (iCMSScheduleRMIServerClass != null ? iCMSScheduleRMIServerClass : (iCMSScheduleRMIServerClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.scheduling.ICMSScheduleRMIServer"))).getMethod("addSchedule", new java.lang.Class[]{(cmsScheduleClass != null ? cmsScheduleClass : (cmsScheduleClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.scheduling.CMSSchedule")))});
            $method_deleteSchedule_1 = (iCMSScheduleRMIServerClass != null ? iCMSScheduleRMIServerClass : (iCMSScheduleRMIServerClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.scheduling.ICMSScheduleRMIServer"))).getMethod("deleteSchedule", new java.lang.Class[]{(stringClass != null ? stringClass :
                                                                                                                                                                                                                                                                                                                                                                                                                       (stringClass = CMSScheduleRMIServerImpl_Stub.class$("java.lang.String")))});
            $method_findByIdForStore_2 = (iCMSScheduleRMIServerClass != null ? iCMSScheduleRMIServerClass : (iCMSScheduleRMIServerClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.scheduling.ICMSScheduleRMIServer"))).getMethod("findById", new java.lang.Class[]{(stringClass != null ? stringClass : (stringClass = CMSScheduleRMIServerImpl_Stub.class$("java.lang.String")))});
            $method_findByStoreForStore_3 = (iCMSScheduleRMIServerClass != null ? iCMSScheduleRMIServerClass : (iCMSScheduleRMIServerClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.scheduling.ICMSScheduleRMIServer"))).getMethod("findByStore", new java.lang.Class[]{(cmsStoreClass != null ? cmsStoreClass : (cmsStoreClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.store.CMSStore")))});
            // The cached classes give the parameter list (CMSStore, Date, Date) in that order,
            // which the argument arrays built in the matching methods must follow.
            $method_findByStoreAndOverlapDateRangeForStore_4 =
                    (iCMSScheduleRMIServerClass != null ? iCMSScheduleRMIServerClass : (iCMSScheduleRMIServerClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.scheduling.ICMSScheduleRMIServer"))).getMethod("findByStoreAndOverlapDateRange", new java.lang.Class[]{(cmsStoreClass != null ? cmsStoreClass : (cmsStoreClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.store.CMSStore"))), (dateClass != null ? dateClass : (dateClass = CMSScheduleRMIServerImpl_Stub.class$("java.util.Date"))), (dateClass != null ? dateClass : (dateClass = CMSScheduleRMIServerImpl_Stub.class$("java.util.Date")))});
            $method_findHeaderByStoreForStore_5 = (iCMSScheduleRMIServerClass != null ? iCMSScheduleRMIServerClass : (iCMSScheduleRMIServerClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.scheduling.ICMSScheduleRMIServer"))).getMethod("findHeaderByStore", new java.lang.Class[]{(cmsStoreClass != null ? cmsStoreClass : (cmsStoreClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.store.CMSStore")))});
            $method_findHeaderByStoreAndOverlapDateRangeForStore_6 =
                    (iCMSScheduleRMIServerClass != null ? iCMSScheduleRMIServerClass : (iCMSScheduleRMIServerClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.scheduling.ICMSScheduleRMIServer"))).getMethod("findHeaderByStoreAndOverlapDateRange", new java.lang.Class[]{(cmsStoreClass != null ? cmsStoreClass : (cmsStoreClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.store.CMSStore"))), (dateClass != null ? dateClass : (dateClass = CMSScheduleRMIServerImpl_Stub.class$("java.util.Date"))), (dateClass != null
                    ? dateClass : (dateClass = CMSScheduleRMIServerImpl_Stub.class$("java.util.Date")))});
            // Component methods take no arguments, so they are looked up with an empty parameter
            // array.
            $method_getConfigFileForStore_7 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new java.lang.Class[]{});
            $method_getErrorFileNameForStore_8 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new java.lang.Class[]{});
            $method_getLogFileNameForStore_9 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new java.lang.Class[]{});
            $method_getNameForStore_10 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new java.lang.Class[]{});
            $method_getOutFileNameForStore_11 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new java.lang.Class[]{});
            $method_getUIDForStore_12 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new java.lang.Class[]{});
            $method_getVitalsForStore_13 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new java.lang.Class[]{});
            $method_isAvailableForStore_14 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new java.lang.Class[]{});
            // IPing is loaded by name like the others, but only this one lookup uses it.
            $method_pingForStore_15 = (iPingClass != null ? iPingClass : (iPingClass = CMSScheduleRMIServerImpl_Stub.class$("com.igray.naming.IPing"))).getMethod("ping", new java.lang.Class[]{});
            // Boolean.TYPE is the primitive boolean class that setAvailable(boolean) declares;
            // Boolean.class would not match it and the lookup would fail.
            $method_setAvailableForStore_16 = (iCMSComponentClass != null ? iCMSComponentClass : (iCMSComponentClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new java.lang.Class[]{Boolean.TYPE});
            $method_updateScheduleForStore_17 =
                    (iCMSScheduleRMIServerClass != null ? iCMSScheduleRMIServerClass : (iCMSScheduleRMIServerClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.scheduling.ICMSScheduleRMIServer"))).getMethod("updateSchedule", new java.lang.Class[]{(cmsScheduleClass != null ? cmsScheduleClass :
                                                                                                                                                                                                                          (cmsScheduleClass = CMSScheduleRMIServerImpl_Stub.class$("com.zentelio.cs.scheduling.CMSSchedule")))});
        } catch (java.lang.NoSuchMethodException e) {
            // Turns the checked lookup failure into an Error that escapes the initializer, so the
            // class fails to initialize and later uses of it throw NoClassDefFoundError.
            throw new java.lang.NoSuchMethodError("stub class initialization failed");
        }
    }

    // constructors
    public CMSScheduleRMIServerImpl_Stub(java.rmi.server.RemoteRef ref) {
        // Stores the reference that every method below calls through; the stub keeps no other
        // per-instance state.
        super(ref);
    }

    // methods from remote interfaces
    // implementation of addSchedule(CMSSchedule)
    public void addSchedule(CMSSchedule $param_CMSSchedule_1) throws java.rmi.RemoteException {
        try {
            // The schedule is the only element of the argument array, and the return value of
            // invoke is ignored. The long is the method hash that RemoteRef.invoke sends to
            // identify the operation.
            ref.invoke(this, $method_addSchedule_0, new java.lang.Object[]{$param_CMSSchedule_1}, 2098881162065830992L);
        } catch (java.lang.RuntimeException e) {
            // Unchecked failures pass through unwrapped.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // RemoteException is a checked Exception, so it must be caught before the general
            // clause below to reach the caller under its own type.
            throw e;
        } catch (java.lang.Exception e) {
            // Any other checked exception is not declared by the method, so it is wrapped in
            // UnexpectedException, a RemoteException subclass, which keeps the throws clause
            // accurate.
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * @param name string  to be converted into a Class
     * @return the class
     */
    static java.lang.Class class$(String name) {
        try {
            // Loads the class by its fully qualified name. A missing class becomes
            // NoClassDefFoundError carrying the original message, which then fails the static
            // initializer.
            return java.lang.Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // implementation of deleteSchedule(String)
    public void deleteSchedule(String $param_String_1) throws java.rmi.RemoteException {
        try {
            // The schedule id string is the sole argument; as with addSchedule, nothing is read
            // back.
            ref.invoke(this, $method_deleteSchedule_1, new java.lang.Object[]{$param_String_1}, 3867226342181491106L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of findById(String)
    public CMSSchedule findById(String $param_String_1) throws java.rmi.RemoteException {
        try {
            // Casts the returned Object to CMSSchedule. A value of another type raises
            // ClassCastException, which the RuntimeException clause passes through.
            Object $result = ref.invoke(this, $method_findByIdForStore_2, new java.lang.Object[]{$param_String_1}, -2670315911420981020L);
            return ((CMSSchedule) ($result));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of findByStore(CMSStore)
    public CMSSchedule[] findByStore(CMSStore $param_CMSStore_1) throws java.rmi.RemoteException {
        try {
            // The result is cast to CMSSchedule[]; if the remote side returns null, null passes
            // through the cast.
            Object $result = ref.invoke(this, $method_findByStoreForStore_3, new java.lang.Object[]{$param_CMSStore_1}, -4608907778858531345L);
            return ((CMSSchedule[]) ($result));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of findByStoreAndOverlapDateRange(CMSStore, Date, Date)
    public CMSSchedule[] findByStoreAndOverlapDateRange(CMSStore $param_CMSStore_1, Date $param_Date_2,
                                                        Date $param_Date_3) throws java.rmi.RemoteException {
        try {
            // Store, start date and end date go in declaration order, matching the resolved
            // (CMSStore, Date, Date) signature; swapping the dates would send the end as the
            // start.
            Object $result =
                    ref.invoke(this, $method_findByStoreAndOverlapDateRangeForStore_4, new java.lang.Object[]{$param_CMSStore_1, $param_Date_2, $param_Date_3}, 753052802298886376L);
            return ((CMSSchedule[]) ($result));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of findHeaderByStore(CMSStore)
    public ScheduleHeader[] findHeaderByStore(CMSStore $param_CMSStore_1) throws java.rmi.RemoteException {
        try {
            // Takes the same store argument as findByStore, but the result is cast to
            // ScheduleHeader[].
            Object $result = ref.invoke(this, $method_findHeaderByStoreForStore_5, new java.lang.Object[]{$param_CMSStore_1}, -7417301345609548087L);
            return ((ScheduleHeader[]) ($result));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of findHeaderByStoreAndOverlapDateRange(CMSStore, Date, Date)
    public ScheduleHeader[] findHeaderByStoreAndOverlapDateRange(CMSStore $param_CMSStore_1, Date $param_Date_2,
            Date $param_Date_3) throws java.rmi.RemoteException {
        try {
            // Same argument order as findByStoreAndOverlapDateRange, but it yields
            // ScheduleHeader[].
            Object $result =
                    ref.invoke(this, $method_findHeaderByStoreAndOverlapDateRangeForStore_6, new java.lang.Object[]{$param_CMSStore_1, $param_Date_2, $param_Date_3}, -3286506875382341408L);
            return ((ScheduleHeader[]) ($result));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // methods from remote interfaces
    // implementation of getConfigFile()
    public String getConfigFile() throws java.rmi.RemoteException {
        try {
            // No-argument calls pass null instead of an argument array, and the String result is
            // cast directly.
            Object $result = ref.invoke(this, $method_getConfigFileForStore_7, null, -7095393288797917750L);
            return ((String) ($result));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getErrorFileName()
    public String getErrorFileName() throws java.rmi.RemoteException {
        try {
            // Differs from getConfigFile only in its Method and hash.
            Object $result = ref.invoke(this, $method_getErrorFileNameForStore_8, null, -2019769499682871408L);
            return ((String) ($result));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getLogFileName()
    public String getLogFileName() throws java.rmi.RemoteException {
        try {
            // Another no-argument String query, sent through the same ref.
            Object $result = ref.invoke(this, $method_getLogFileNameForStore_9, null, -4765207331862969049L);
            return ((String) ($result));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getName()
    public String getName() throws java.rmi.RemoteException {
        try {
            // Returns the remote component's name as a String.
            Object $result = ref.invoke(this, $method_getNameForStore_10, null, 6317137956467216454L);
            return ((String) ($result));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getOutFileName()
    public String getOutFileName() throws java.rmi.RemoteException {
        try {
            // Same pattern as the other file-name queries.
            Object $result = ref.invoke(this, $method_getOutFileNameForStore_11, null, 3589430694973781164L);
            return ((String) ($result));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getUID()
    public String getUID() throws java.rmi.RemoteException {
        try {
            // Returns the remote component's UID string.
            Object $result = ref.invoke(this, $method_getUIDForStore_12, null, -622210694221713302L);
            return ((String) ($result));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of getVitals()
    public ComponentVitals getVitals() throws java.rmi.RemoteException {
        try {
            // The result is cast to ComponentVitals, which must be deserializable on the caller's
            // side.
            Object $result = ref.invoke(this, $method_getVitalsForStore_13, null, -6715866048330070178L);
            return ((ComponentVitals) ($result));
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of isAvailable()
    public boolean isAvailable() throws java.rmi.RemoteException {
        try {
            // The remote boolean arrives boxed, so it is cast to Boolean and then unwrapped.
            Object $result = ref.invoke(this, $method_isAvailableForStore_14, null, -4336976199642666352L);
            return ((Boolean) ($result)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // ping() is inherited from com.igray.naming.IPing

    // implementation of ping()
    public boolean ping() throws java.rmi.RemoteException {
        try {
            // Its Method comes from IPing, but it is invoked and unwrapped exactly like
            // isAvailable.
            Object $result = ref.invoke(this, $method_pingForStore_15, null, 587447140426392889L);
            return ((Boolean) ($result)).booleanValue();
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of setAvailable(boolean)
    public void setAvailable(boolean $param_boolean_1) throws java.rmi.RemoteException {
        try {
            // A primitive cannot sit in an Object array, so the flag is boxed to the shared TRUE
            // or FALSE constant before sending.
            ref.invoke(this, $method_setAvailableForStore_16, new java.lang.Object[]{($param_boolean_1 ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE)}, 8704936012327194492L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }

    // implementation of updateSchedule(CMSSchedule)
    public void updateSchedule(CMSSchedule $param_CMSSchedule_1) throws java.rmi.RemoteException {
        try {
            // Sends the whole schedule object; the return value is ignored, as in addSchedule.
            ref.invoke(this, $method_updateScheduleForStore_17, new java.lang.Object[]{$param_CMSSchedule_1}, 8483075541640703761L);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception", e);
        }
    }
}
