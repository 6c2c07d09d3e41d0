package com.zentelio.cs.dataaccess;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * A DAO specific exception.
 */
public class DAOException extends Exception {
	/**
	 * Instantiate a DAOException with a String.
	 */
	public DAOException(String pMsg) {
		super(pMsg);
	}
	/**
	 * Instantiate a DAOException with no parameters.
	 */
	public DAOException() {
		super();
	}
	/**
	 * Instantiate a DAOException with a message and a nested Throwable.
	 */
	public DAOException(String pMsg, Throwable pNestedThrowable) {
		// The nested throwable is not passed to the superclass as its cause. It is kept in
		// wrappedThrowable, and the printStackTrace methods print it.
		super(pMsg);
		this.setWrappedThrowable(pNestedThrowable);
	}
	/**
	 * Instantiate a DAOException with a nested Throwable.
	 */
	public DAOException(Throwable pNestedThrowable) {
		// No message is set, so only the wrapped throwable carries detail.
		super();
		this.setWrappedThrowable(pNestedThrowable);
	}
	// The nested Throwable, if any; set through setWrappedThrowable().
    private Throwable wrappedThrowable;
    /**
     * Null unless a throwable was given to a constructor or set later.
     */
    public Throwable getWrappedThrowable() {
    	return wrappedThrowable;
    }
    public void setWrappedThrowable(Throwable pWrappedThrowable) {
    	wrappedThrowable = pWrappedThrowable;
    }
    /**
     * printStackTrace
     */
    public void printStackTrace() {
    	// Prints this exception first, then the wrapped one under a header line. With no wrapped
    	// throwable the output matches a plain Exception.
    	super.printStackTrace(System.err);
    	if (wrappedThrowable != null) {
    		System.err.println("Nested Exception in DAO: ");
    		wrappedThrowable.printStackTrace();
    	}
    }
    /**
     * printStackTrace
     */
    public void printStackTrace(PrintStream p) {
    	// Same layout as printStackTrace(), but both traces go to the given stream instead of
    	// System.err.
    	super.printStackTrace(p);
    	if (wrappedThrowable != null) {
    		p.println("Nested Exception in DAO: ");
    		wrappedThrowable.printStackTrace(p);
    	} 
    }
    /**
     * printStackTrace
     */
    public void printStackTrace(PrintWriter p) {
        // Same layout as printStackTrace(), written to the given writer.
        super.printStackTrace(p);
    	if (wrappedThrowable != null) {
    		p.println("Nested Exception in DAO: ");
    		wrappedThrowable.printStackTrace(p);
    	}
    }
}
