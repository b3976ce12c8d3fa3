/*
 * Runs the InsertImpl and QueryImpl handlers against the live sn_roles table. The insert tests
 * write rows tagged with a run-unique name and read them back through a query handler. The last
 * two tests check that closed handlers reject new statements and that a bad database login makes
 * the constructors throw ConnectionObjectNullException.
 */
package com.enterprise.social.network.app.impl;

import com.enterprise.social.network.app.dao.repo.InsertHandler;
import com.enterprise.social.network.app.dao.repo.QueryHandler;
import com.enterprise.social.network.app.exceptions.ConnectionObjectNullException;

import java.io.File;
import java.nio.file.Files;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ImplTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Unique per test instance, and JUnit builds one instance per test method, so rows left by
	 * earlier runs or other tests never match the names checked here.
	 */
	private String run = "Test" + System.nanoTime();

	@Test
	public void itShouldInsertAndReturnThePrimaryKey () throws Exception {
		InsertImpl insertHandler = new InsertImpl();
		insertHandler.prepareStmt("INSERT INTO sn_roles (ROLE_NAME) VALUES (?)");
		insertHandler.addParams(run);
		int id = insertHandler.executeReturnPrimaryKey();
		Assert.assertTrue(id > 0);

		QueryImpl queryHandler = new QueryImpl();
		queryHandler.prepareStmtWithParams("SELECT ROLE_NAME FROM sn_roles WHERE ROLE_ID = ?");
		// The generated key goes in as text via String.valueOf, the same way the other tests pass
		// their parameters.
		queryHandler.addParams(String.valueOf(id));
		ResultSet rs = queryHandler.executeQuery();
		Assert.assertTrue(rs.next());
		Assert.assertEquals(run, rs.getString(1));
	}

	@Test
	public void itShouldInsertInBulk () throws Exception {
		InsertImpl insertHandler = new InsertImpl();
		insertHandler.prepareStmt("INSERT INTO sn_roles (ROLE_NAME) VALUES (?)");
		insertHandler.addBulkParams(run + "a");
		insertHandler.addBulkParams(run + "b");
		insertHandler.addBulkParams(run + "c");
		// executeBulk returns one update count per batched row, so each of the three single-row
		// inserts should report 1.
		Assert.assertArrayEquals(new int[] {1, 1, 1}, insertHandler.executeBulk());

		QueryImpl queryHandler = new QueryImpl();
		queryHandler.prepareStmtWithParams("SELECT COUNT(*) FROM sn_roles WHERE ROLE_NAME IN (?, ?, ?)");
		queryHandler.addParams(run + "a", run + "b", run + "c");
		ResultSet rs = queryHandler.executeQuery();
		rs.next();
		Assert.assertEquals(3, rs.getInt(1));
	}

	@Test
	public void itShouldQueryWithoutParams () throws Exception {
		InsertImpl insertHandler = new InsertImpl();
		insertHandler.prepareStmt("INSERT INTO sn_roles (ROLE_NAME) VALUES (?)");
		insertHandler.addParams(run);
		insertHandler.execute();

		QueryImpl queryHandler = new QueryImpl();
		queryHandler.prepareStmt("SELECT ROLE_NAME FROM sn_roles");
		ResultSet rs = queryHandler.executeQuery();
		boolean found = false;
		while (rs.next()) {
			// OR-ing keeps found true once any row matches, because the table also holds rows from
			// other runs.
			found |= run.equals(rs.getString(1));
		}
		Assert.assertTrue(found);
	}

	@Test
	public void itShouldCloseTheConnection () throws Exception {
		InsertHandler insertHandler = new InsertImpl();
		QueryHandler queryHandler = new QueryImpl();
		queryHandler.prepareStmt("SELECT ROLE_NAME FROM sn_roles");
		insertHandler.close();
		queryHandler.close();
		// A SQLException from prepareStmt after close is the passing outcome, so the empty catch
		// blocks simply swallow it.
		try {
			insertHandler.prepareStmt("INSERT INTO sn_roles (ROLE_NAME) VALUES (?)");
			Assert.fail("InsertImpl connection open");
		} catch (SQLException e) {
		}
		try {
			queryHandler.prepareStmt("SELECT ROLE_NAME FROM sn_roles");
			Assert.fail("QueryImpl connection open");
		} catch (SQLException e) {
		}
	}

	@Test
	public void itShouldThrowWhenNoConnectionIsMade () throws Exception {
		File resources = folder.newFolder("src", "main", "resources");
		// The wrong password makes the connection attempt fail.
		Files.write(new File(resources, "db.properties").toPath(), Arrays.asList(
			"db.driver=com.mysql.jdbc.Driver",
			"db.url=jdbc:mysql://localhost:3306/social_network?useSSL=false",
			"db.username=root",
			"db.password=wrong"));
		String userDir = System.getProperty("user.dir");
		// Points user.dir at the temporary folder so the handlers read this db.properties from
		// src/main/resources beneath it instead of the project's own file.
		System.setProperty("user.dir", folder.getRoot().getPath());
		try {
			try {
				new InsertImpl();
				Assert.fail("InsertImpl connected");
			} catch (ConnectionObjectNullException e) {
			}
			try {
				new QueryImpl();
				Assert.fail("QueryImpl connected");
			} catch (ConnectionObjectNullException e) {
			}
		} finally {
			// Restored in finally so later tests connect with the real settings even if an
			// assertion fails.
			System.setProperty("user.dir", userDir);
		}
	}

}
