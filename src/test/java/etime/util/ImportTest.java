/*
 * Tests Import with JUnit. The run helper imports a file with a callback that only sets a flag.
 * The tests then compare the callback's messages, and the records in the hub's shared static
 * database, with expected strings, and check parseDate on whole, partial and malformed dates.
 */
package etime.util;

import static org.junit.Assert.*;

import java.io.File;

import org.junit.Test;

import divconq.lang.Hub;
import divconq.lang.OperationCallback;

public class ImportTest {
	protected boolean completed;
	
	protected OperationCallback run(String file) {
		OperationCallback or = new OperationCallback() {
			@Override
			public void callback() {
				ImportTest.this.completed = true;
			}
		};
		
		new Import().runImport(new File(file), or);
		// Passes only if runImport calls back before it returns.
		assertTrue(this.completed);
		return or;
	}
	
	@Test
	public void importsSampleAndLinksIds() {
		OperationCallback or = this.run("example/sample.xml");
		
		assertEquals("[Warning 100001 [animal, a1], Error 50000 [p2], Warning 100002 [nickname, x1], Warning 100003 [name]]", or.getMessages().toString());
		// Records print in insertion order, so etlBioMother=3 and etlBioFather=1 point at the
		// records keyed 3 and 1.
		assertEquals("{1=etlPerson [etlGlobalId=p2], 2=etlCommunity [etlGlobalId=v1], 3=etlPerson [etlGlobalId=p1], 4=etlPerson [etlGlobalId=p4], "
			+ "5=etlPerson [etlGlobalId=p3, etlName.n1=Ann Lee from 1850/3/12, etlSex.s1=Female from null, etlOccupation.o1=Teacher from 1870 to 1890/6, "
			+ "From=1850/3/12, To=1920, etlBioMother=3, etlBioFather=1, etlSpouse.m1=4 from 1872 to null]}", Hub.instance.getDatabase().getRecords().toString());
	}
	
	@Test
	public void reportsUnreadableFile() {
		assertEquals("[Error 100000 [missing.xml]]", this.run("missing.xml").getMessages().toString());
	}
	
	@Test
	public void parsesDates() {
		Import imp = new Import();
		
		assertEquals("1850/3/12", imp.parseDate("1850/3/12").toString());
		assertEquals("1850/3", imp.parseDate("1850/3").toString());
		assertEquals("1850", imp.parseDate("1850").toString());
		
		// Each input must give null. The input is also the assertion message, so a failure names
		// it.
		for (String bad : new String[] { null, "", "x", "0", "1850/0", "1850/3/x", "1/2/3/4" })
			assertNull(bad, imp.parseDate(bad));
	}
}
