/*
 * Unchecked exception thrown when a property is read before any properties file path is set.
 */
package com.enterprise.social.network.app.exceptions;

public class NoPropertyFilePathProvidedException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public NoPropertyFilePathProvidedException (String msg) {
		super(msg);
	}
}
