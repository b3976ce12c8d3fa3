package com.enterprise.social.network.app.exceptions;

/**
 * Will be thrown if ImplObject does not have a connection Object
 */
public class ConnectionObjectNullException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so anyone constructing InsertImpl or QueryImpl must handle or declare it.
	 */
	public ConnectionObjectNullException (String msg) {
		super(msg);
	}
}
