/*
 * Records the outcome of comparing one named item's two values. compare stores the name, keeps
 * both values as text and sets a 1 or 0 match flag, and setMatched fills in the matching
 * description. BigDecimal values are stored as grouped, two-decimal strings through amoutToString.
 */
package com.zenronix.pfsc.core.api.vo.busi;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class MatchingResult  implements Serializable{
	
private static final long serialVersionUID = 2642902775831025547L;
	
	
	private String itemName;
	private String value1;
	private String value2;
	private Integer matched;
	private String matchDescr;
	
	
	public String getItemName() {
		return itemName;
	}
	public String getValue1() {
		return value1;
	}
	public String getValue2() {
		return value2;
	}
	public Integer getMatched() {
		return matched;
	}
	public String getMatchDescr() {
		return matchDescr;
	}
	
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public void setValue1(String value1) {
		this.value1 = value1;
	}
	public void setValue1(BigDecimal value1) {
		this.value1 = amoutToString(value1);
	}
	public void setValue2(String value2) {
		this.value2 = value2;
	}
	public void setValue2(BigDecimal value2) {
		this.value2 = amoutToString(value2);
	}
	/**
	 * Only 1 and 0 set a description; null or any other value leaves the existing matchDescr as it
	 * was.
	 */
	public void setMatched(Integer matched) {
		this.matched = matched;
		if(Integer.valueOf(1).equals(matched)) setMatchDescr("核对一致");
		if(Integer.valueOf(0).equals(matched)) setMatchDescr("无法匹配");
	}
	public void setMatchDescr(String matchDescr) {
		this.matchDescr = matchDescr;
	}
	
	/**
	 * Null is treated as zero, so it gives "0.00"; 1234567.891 gives "1,234,567.89", using
	 * DecimalFormat's default half-even rounding and the default locale's symbols.
	 */
	public static String amoutToString(BigDecimal value) {
		if(value == null) value = BigDecimal.ZERO;
		DecimalFormat fmt = new DecimalFormat("");
		fmt.applyPattern("##,##0.00");
		return fmt.format(value);
	}
	
	
	/**
	 * When value1 is a String or BigDecimal, value2 must be the same type or null, or the cast
	 * fails; for null or other types nothing is stored in value1/value2, but the match is still
	 * computed.
	 */
	public MatchingResult compare(String name, Object value1, Object value2) {
		this.setItemName(name);
		if(value1 instanceof String) {
			this.setValue1((String)value1);
			this.setValue2((String)value2);
		}else if(value1 instanceof BigDecimal) {
			this.setValue1((BigDecimal)value1);
			this.setValue2((BigDecimal)value2);
		}
		// Equality uses the original objects, not the formatted text, so BigDecimal 1.0 and 1.00
		// count as unmatched even though both display as "1.00".
		if(value1 != null && value2 != null) {
			if(value1.equals(value2)) this.setMatched(1);
			else this.setMatched(0);
		}else if(value1 == null && value2 == null) {
			this.setMatched(1);
		}else {
			this.setMatched(0);
		}
		return this;
	}
	
	
	@Override
	public String toString() {
		return "MatchingResult [itemName=" + itemName + ", value1=" + value1 + ", value2=" + value2 + ", matched="
				+ matched + ", matchDescr=" + matchDescr + "]";
	}
	
	
	
}
