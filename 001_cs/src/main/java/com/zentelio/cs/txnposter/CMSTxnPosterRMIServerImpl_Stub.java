/*
 * Client-side RMI stub for the transaction poster server. Each call to a method of
 * ICMSTxnPosterRMIServer, IPing or ICMSComponent on this object is forwarded to the remote object
 * through the inherited RemoteRef. The forwarded call carries a java.lang.reflect.Method, an
 * argument array and a method hash. The Method objects are looked up once, in the static
 * initializer at class load, from their declaring interfaces and cached in static fields. Every
 * remote method shares the same exception handling: runtime and remote exceptions reach the caller
 * unchanged, and any other checked exception is wrapped so callers only ever see RemoteException.
 */
package com.zentelio.cs.txnposter;

import com.zentelio.cr.node.ComponentVitals;
import com.zentelio.cr.node.ICMSComponent;
import com.zentelio.cr.transaction.ITransaction;

import java.lang.reflect.Method;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * Whoever obtains the poster through a naming lookup and casts it to ICMSTxnPosterRMIServer is
 * holding an instance of this class. The wrapped RemoteRef decides where each call actually goes.
 */
public final class CMSTxnPosterRMIServerImpl_Stub
extends RemoteStub
implements ICMSTxnPosterRMIServer, ICMSComponent, Remote {
    /**
     * Stubs travel by Java serialization, so both ends must load a class with this same value or
     * deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    /**
     * One cached Method per remote operation, set only in the static initializer. ref.invoke uses
     * it to tell the server which operation to run.
     */
    private static Method $method_getConfigFile_0;
    private static Method $method_getErrorFileName_1;
    private static Method $method_getLogFileName_2;
    private static Method $method_getName_3;
    private static Method $method_getOutFileName_4;
    private static Method $method_getUID_5;
    private static Method $method_getVitals_6;
    private static Method $method_isAvailable_7;
    private static Method $method_ping_8;
    private static Method $method_post_9;
    private static Method $method_repostBrokenTransactions_10;
    private static Method $method_setAvailable_11;
    /**
     * Cached Class objects for the declaring interfaces. The static initializer loads each one on
     * first need and reuses it on every later line that tests it for null.
     */
    static Class class$com$zentelio$cr$node$ICMSComponent;
    static Class class$com$igray$naming$IPing;
    static Class class$com$zentelio$cs$txnposter$ICMSTxnPosterRMIServer;
    static Class class$com$zentelio$cr$transaction$ITransaction;

    /**
     * Built by the RMI runtime with a reference to the exported server object. Every method below
     * calls through this.ref.
     */
    public CMSTxnPosterRMIServerImpl_Stub(RemoteRef remoteRef) {
        super(remoteRef);
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the static initializer can call it
     * without a throws clause. A missing interface on the classpath therefore fails class
     * initialization.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException classNotFoundException) {
            throw new NoClassDefFoundError(classNotFoundException.getMessage());
        }
    }

    /**
     * No arguments, so null is passed as the argument array. The long is the method hash
     * RemoteRef.invoke expects for this signature, and the result is cast back to String.
     */
    @Override
    public String getConfigFile() throws RemoteException {
        try {
            return (String)this.ref.invoke((Remote)this, $method_getConfigFile_0, null, -7095393288797917750L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards ICMSComponent.getErrorFileName with no arguments and casts the reply to String.
     */
    @Override
    public String getErrorFileName() throws RemoteException {
        try {
            return (String)this.ref.invoke((Remote)this, $method_getErrorFileName_1, null, -2019769499682871408L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Same pattern as getConfigFile, using the getLogFileName Method and its own hash.
     */
    @Override
    public String getLogFileName() throws RemoteException {
        try {
            return (String)this.ref.invoke((Remote)this, $method_getLogFileName_2, null, -4765207331862969049L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns the remote component's name as reported by the server, not any local value.
     */
    @Override
    public String getName() throws RemoteException {
        try {
            return (String)this.ref.invoke((Remote)this, $method_getName_3, null, 6317137956467216454L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards getOutFileName and returns the String the remote side produced.
     */
    @Override
    public String getOutFileName() throws RemoteException {
        try {
            return (String)this.ref.invoke((Remote)this, $method_getOutFileName_4, null, 3589430694973781164L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Forwards getUID; the reply is cast to String, so a reply of another type fails here with
     * ClassCastException, which passes through unchanged.
     */
    @Override
    public String getUID() throws RemoteException {
        try {
            return (String)this.ref.invoke((Remote)this, $method_getUID_5, null, -622210694221713302L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Returns whatever ComponentVitals object the RMI layer hands back for the remote getVitals
     * call.
     */
    @Override
    public ComponentVitals getVitals() throws RemoteException {
        try {
            return (ComponentVitals)this.ref.invoke((Remote)this, $method_getVitals_6, null, -6715866048330070178L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The reply is cast to Boolean and then unboxed to boolean, so a null reply would throw
     * NullPointerException here.
     */
    @Override
    public boolean isAvailable() throws RemoteException {
        try {
            return (Boolean)this.ref.invoke((Remote)this, $method_isAvailable_7, null, -4336976199642666352L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * ping is declared by IPing, so its Method comes from that interface rather than from
     * ICMSComponent.
     */
    @Override
    public boolean ping() throws RemoteException {
        try {
            return (Boolean)this.ref.invoke((Remote)this, $method_ping_8, null, 587447140426392889L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * The single transaction goes in a one-element array whose order must match the parameter list
     * used when the post Method was looked up. The Boolean reply is unboxed.
     */
    @Override
    public boolean post(ITransaction transaction) throws RemoteException {
        try {
            return (Boolean)this.ref.invoke((Remote)this, $method_post_9, new Object[]{transaction}, -3361112558379113263L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * Asks the remote server, not the local client, to requeue its broken transactions and returns
     * its boolean reply.
     */
    @Override
    public boolean repostBrokenTransactions() throws RemoteException {
        try {
            return (Boolean)this.ref.invoke((Remote)this, $method_repostBrokenTransactions_10, null, -4080309644293166430L);
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * invoke takes an Object array, so the primitive is boxed here. The void result is discarded,
     * and the explicit return leaves before the catch clauses.
     */
    @Override
    public void setAvailable(boolean available) throws RemoteException {
        try {
            this.ref.invoke((Remote)this, $method_setAvailable_11, new Object[]{new Boolean(available)}, 8704936012327194492L);
            return;
        }
        catch (RuntimeException runtimeException) {
            throw runtimeException;
        }
        catch (RemoteException remoteException) {
            throw remoteException;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    static {
        // Runs once when the class is first initialized. Each Method is found by name and exact
        // parameter types on the interface that declares it: ping on IPing, post and
        // repostBrokenTransactions on ICMSTxnPosterRMIServer, and the rest on ICMSComponent.
        try {
            $method_getConfigFile_0 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = CMSTxnPosterRMIServerImpl_Stub.classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getConfigFile", new Class[0]);
            $method_getErrorFileName_1 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = CMSTxnPosterRMIServerImpl_Stub.classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getErrorFileName", new Class[0]);
            $method_getLogFileName_2 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = CMSTxnPosterRMIServerImpl_Stub.classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getLogFileName", new Class[0]);
            $method_getName_3 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = CMSTxnPosterRMIServerImpl_Stub.classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getName", new Class[0]);
            $method_getOutFileName_4 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = CMSTxnPosterRMIServerImpl_Stub.classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getOutFileName", new Class[0]);
            $method_getUID_5 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = CMSTxnPosterRMIServerImpl_Stub.classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getUID", new Class[0]);
            $method_getVitals_6 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = CMSTxnPosterRMIServerImpl_Stub.classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("getVitals", new Class[0]);
            $method_isAvailable_7 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = CMSTxnPosterRMIServerImpl_Stub.classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("isAvailable", new Class[0]);
            $method_ping_8 = (class$com$igray$naming$IPing != null ? class$com$igray$naming$IPing : (class$com$igray$naming$IPing = CMSTxnPosterRMIServerImpl_Stub.classForName("com.igray.naming.IPing"))).getMethod("ping", new Class[0]);
            // post needs the ITransaction Class as its parameter type, so that class is resolved
            // and cached inside the same expression.
            $method_post_9 = (class$com$zentelio$cs$txnposter$ICMSTxnPosterRMIServer != null ? class$com$zentelio$cs$txnposter$ICMSTxnPosterRMIServer : (class$com$zentelio$cs$txnposter$ICMSTxnPosterRMIServer = CMSTxnPosterRMIServerImpl_Stub.classForName("com.zentelio.cs.txnposter.ICMSTxnPosterRMIServer"))).getMethod("post", new Class[]{class$com$zentelio$cr$transaction$ITransaction != null ? class$com$zentelio$cr$transaction$ITransaction : (class$com$zentelio$cr$transaction$ITransaction = CMSTxnPosterRMIServerImpl_Stub.classForName("com.zentelio.cr.transaction.ITransaction"))});
            $method_repostBrokenTransactions_10 = (class$com$zentelio$cs$txnposter$ICMSTxnPosterRMIServer != null ? class$com$zentelio$cs$txnposter$ICMSTxnPosterRMIServer : (class$com$zentelio$cs$txnposter$ICMSTxnPosterRMIServer = CMSTxnPosterRMIServerImpl_Stub.classForName("com.zentelio.cs.txnposter.ICMSTxnPosterRMIServer"))).getMethod("repostBrokenTransactions", new Class[0]);
            // Boolean.TYPE is the primitive boolean class, matching setAvailable(boolean); looking
            // up with Boolean.class would find no such method.
            $method_setAvailable_11 = (class$com$zentelio$cr$node$ICMSComponent != null ? class$com$zentelio$cr$node$ICMSComponent : (class$com$zentelio$cr$node$ICMSComponent = CMSTxnPosterRMIServerImpl_Stub.classForName("com.zentelio.cr.node.ICMSComponent"))).getMethod("setAvailable", new Class[]{Boolean.TYPE});
        }
        catch (NoSuchMethodException noSuchMethodException) {
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }
}
