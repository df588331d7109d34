/*
 * Reads an XML document and inserts one database record per entity under its entities element,
 * mapping each known element name to a table and each property child to fields. Entities run last
 * to first, and each insert is submitted and then awaited on a semaphore before the next begins.
 * The callback stores each new record Id in a map keyed by the entity's id attribute, and parent
 * and spouse refid attributes of later entities are resolved through that map. Warnings and errors
 * go to the supplied callback, which is completed once at the end.
 */
package etime.util;

import divconq.db.ObjectCallback;
import divconq.db.ObjectResult;
import divconq.db.update.DynamicListField;
import divconq.db.update.DynamicScalarField;
import divconq.db.update.InsertRecordRequest;
import divconq.db.update.ScalarField;
import divconq.lang.BigDateTime;
import divconq.lang.Hub;
import divconq.lang.OperationCallback;
import divconq.struct.RecordStruct;
import divconq.util.StringUtil;
import divconq.xml.XElement;
import divconq.xml.XmlReader;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Semaphore;

public class Import {
	public void runImport(File file, final OperationCallback or) {
		// Starts with zero permits, so acquire blocks until the insert callback releases one.
		final Semaphore done = new Semaphore(0);
		
		// Without a callback nothing is read and nothing is reported.
		if (or == null) 
			return;
		
		XElement tlml = XmlReader.loadFile(file);

		if (tlml == null) {
			or.errorTr(100000, file);
			or.completed();
			return;
		}
		
		// Maps document entity id to database Id; only entities inserted earlier in this loop,
		// which are those later in the file, can be found here.
		HashMap<String, String> idxref = new HashMap<String, String>();
		
		List<XElement> entities = tlml.selectAll("entities/*");
		
		// work from bottom up
		for (int i = entities.size() - 1; i >= 0; i--) {
			XElement entel = entities.get(i);
			
			String table = entel.getName();
			
			final String eid = entel.getAttribute("id");
			
			if ("person".equals(table))
				table = "etlPerson";
			else if ("government".equals(table))
				table = "etlGovernment";
			else if ("community".equals(table))
				table = "etlCommunity";
			else if ("structure".equals(table))
				table = "etlStructure";
			else {
				// An unknown entity kind gets a warning and no insert at all.
				or.warnTr(100001, table, eid);
				continue;
			}
			
			InsertRecordRequest ins = new InsertRecordRequest(table);
			
			ins.addField(new ScalarField("etlGlobalId", eid));
			
			for (XElement pel : entel.selectAll("properties/*")) {
				String prop = pel.getName();
				
				String id = pel.getAttribute("id");
				
				// Every property kind is skipped without an id, even inception and culmination,
				// which don't use it.
				if (StringUtil.isEmpty(id)) {
					or.warnTr(100003, prop);
					continue;
				}
				
				// suggestion: the 1st pass for import, use MergeNewOnly mode?
				// maybe have an option for first or last or list upsert mode with dupefield being the etl field
				
				BigDateTime from = parseDate(pel.find("date"));	
				
				if ("name".equals(prop)) {
					String value = null;
					XElement vel = pel.find("value");
					if (vel != null)
						value = vel.getText();
					
					ins.addField(new DynamicScalarField("etlName", id, value, from));
				}
				else if ("sex".equals(prop)) {
					String value = null;
					XElement vel = pel.find("value");
					if (vel != null) {
						value = vel.getText();
					}
					
					// for now
					if ("male".equals(value))
						value = "Male";
					else if ("female".equals(value))
						value = "Female";
					else
						value = null;
					
					// Any value other than exactly male or female, including a missing one, is
					// still added, as null.
					ins.addField(new DynamicScalarField("etlSex", id, value, from));
				}
				else if ("occupation".equals(prop)) {
					String value = null;
					XElement vel = pel.find("value");
					// An occupation with a missing or empty value is dropped without a warning.
					if (vel == null)
						continue;
					
					value = vel.getText();
					
					if (StringUtil.isEmpty(value))
						continue;
					
					BigDateTime to = parseDate(pel.find("to"));					
					
					ins.addField(new DynamicListField("etlOccupation", id, value, from, to));
				}
				else if ("inception".equals(prop)) {					
					ins.addField(new ScalarField("From", from));
				}
				else if ("culmination".equals(prop)) {					
					// Culmination takes its To value from the same date child that inception uses
					// for From.
					ins.addField(new ScalarField("To", from));
				}
				else if ("parents".equals(prop)) {
					XElement vel = pel.find("mother");
					// The lookup yields null when the refid entity wasn't inserted earlier in this
					// run.
					if (vel != null && vel.hasAttribute("refid"))
						ins.addField(new ScalarField("etlBioMother", idxref.get(vel.getAttribute("refid"))));
					
					vel = pel.find("father");
					if (vel != null && vel.hasAttribute("refid"))
						ins.addField(new ScalarField("etlBioFather", idxref.get(vel.getAttribute("refid"))));					
				}
				else if ("spouse".equals(prop)) {
					XElement vel = pel.find("spouse");
					if (vel != null && vel.hasAttribute("refid")) {
						BigDateTime to = parseDate(pel.find("to"));					
						
						ins.addField(new DynamicListField("etlSpouse", id, idxref.get(vel.getAttribute("refid")), from, to));					
					}
				}
				else {
					or.warnTr(100002, prop, pel.getAttribute("id"));
				}
			}
			
			Hub.instance.getDatabase().submit(ins, new ObjectCallback() {
				@Override
				public void process(ObjectResult res) {
					// Messages are copied whether or not the insert failed, so insert errors reach
					// the caller.
					or.copyMessages(res);
					
					// Only an insert that succeeded records its Id.
					if (!res.hasErrors())
						idxref.put(eid, ((RecordStruct)res.getResult()).getFieldAsString("Id"));
					
					done.release();
				}
			});
			
			try {
				// Waiting here keeps inserts one at a time, so idxref already holds each earlier
				// Id before the next entity's references are read.
				done.acquire();
			} 
			catch (InterruptedException x) { 
				// An interrupt stops the loop; the remaining entities are not imported, but
				// completed still runs below.
				or.errorTr(100004, eid, x);
				break;
			}
		}
		
		or.completed();
	}
	
	public BigDateTime parseDate(XElement el) {
		if (el != null)
			return parseDate(el.getText());
		
		return null;
	}
	
	/**
	 * Accepts year, year/month or year/month/day; for example "1850/3/12" splits into three parts
	 * and gives BigDateTime(1850, 3, 12).
	 */
	public BigDateTime parseDate(String date) {
		if (date != null) {
			String[] dp = date.split("\\/");
			
			if (dp.length == 3) {
				int y = (int) StringUtil.parseInt(dp[0], 0);
				int m = (int) StringUtil.parseInt(dp[1], 0);
				int d = (int) StringUtil.parseInt(dp[2], 0);
				
				// Non-numeric parts parse to the default 0, so "1850/x" returns null, as does any
				// text with four or more parts.
				if (y != 0 && m != 0 && d != 0)
					return new BigDateTime(y, m, d);
			}
			else if (dp.length == 2) {
				int y = (int) StringUtil.parseInt(dp[0], 0);
				int m = (int) StringUtil.parseInt(dp[1], 0);
				
				if (y != 0 && m != 0)
					return new BigDateTime(y, m);
			}
			else if (dp.length == 1) {
				int y = (int) StringUtil.parseInt(dp[0], 0);				
				
				if (y != 0)
					return new BigDateTime(y);
			}
		}
		
		return null;
	}
}
