/*
 * Checks two ConfigReader failure paths: reading a property before any file path is given throws
 * NoPropertyFilePathProvidedException, and loading a nonexistent file returns false rather than
 * throwing.
 */
package com.enterprise.social.network.app.util;

import com.enterprise.social.network.app.exceptions.NoPropertyFilePathProvidedException;

import org.junit.Assert;
import org.junit.Test;

public class ConfigReaderTest {

	@Test(expected = NoPropertyFilePathProvidedException.class)
	public void itShouldThrowWhenNoFilePathIsProvided () {
		new ConfigReader().getProperty("db.url");
	}

	@Test
	public void itShouldNotLoadAMissingFile () {
		Assert.assertFalse(new ConfigReader().loadPropertyFile("/no/such/db.properties"));
	}

}
