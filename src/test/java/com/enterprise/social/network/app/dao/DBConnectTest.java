/*
 * Integration tests that open real database connections through QueryImpl and InsertImpl, then run
 * a SELECT and an INSERT against a live schema.
 */
package com.enterprise.social.network.app.dao;

import com.enterprise.social.network.app.exceptions.ConnectionObjectNullException;
import com.enterprise.social.network.app.impl.InsertImpl;
import com.enterprise.social.network.app.impl.QueryImpl;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

public class DBConnectTest {

	private QueryImpl queryHandler;
	private InsertImpl insertHandler;

	/**
	 * A fresh pair of handlers is built before every test, and construction throws
	 * ConnectionObjectNullException when no connection could be made.
	 */
	@Before
	public void setUp () throws ConnectionObjectNullException {
		queryHandler = new QueryImpl();
		insertHandler = new InsertImpl();
	}

	@Test
	@Ignore
	public void itShouldConnectToDatabaseAndExecuteSelectQuery () throws SQLException {
		System.out.println("Database Connected!");

		String sql = "SHOW TABLES";
		queryHandler.prepareStmt(sql);

		ResultSet rs = queryHandler.executeQuery();

		Assert.assertNotNull(rs);

		// Relies on the first two table names returned being sn_address and then sn_comments.
		rs.next();
		Assert.assertEquals("sn_address", rs.getString(1));
		rs.next();
		Assert.assertEquals("sn_comments", rs.getString(1));
	}

	@Test
	public void itShouldInsertDataIntoTheDatabase () throws SQLException {

		String sql = "INSERT INTO sn_roles (ROLE_NAME) VALUES (?) ";
		insertHandler.prepareStmt(sql);
		insertHandler.addParams("Boss");
		boolean flag = insertHandler.execute();

		// execute commits and returns true when at least one row changed, so each run adds another
		// Boss row.
		Assert.assertTrue(flag);
	}

}
