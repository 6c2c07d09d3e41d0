/*
 * Shared encode and decode helpers for fixed-width char-array records: each set method writes a
 * value into the slice given by a start and a length, and each get method reads that slice back.
 * Text is space-padded on the right, integers are zero-padded on the left, dates use yyyyMMdd, and
 * doubles and currency amounts are stored with an implied decimal point. The double and currency
 * conversions build on the number and string helpers, and every getter works from trimmed text.
 */
package com.zentelio.cs.tax.taxware;

import com.zentelio.cr.currency.ArmCurrency;
import com.zentelio.cr.currency.CurrencyType;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class UTLRecord {
       
		/**
		 * Pads on the left with '0', so 42 in length 5 gives "00042"; a value with more digits
		 * than length keeps only its leading digits, because padEndPos then falls before startPos.
		 */
		public void setNumber(char[] buf, int value, int startPos, int length){
			String sourceStr = Integer.toString(value);
			int bufPos = startPos;		
			int endPos = bufPos + length;
			int sourcePos = 0;
			int sourceLen = sourceStr.length();
			int padEndPos = startPos + length - sourceLen;
			while(bufPos < endPos){												
				if(bufPos < padEndPos){
					buf[bufPos++] = '0';
				}
				else{				
					buf[bufPos++] = sourceStr.charAt(sourcePos++);
				}
			}
		}
		
		public int getNumber(char[] buf, int startPos, int length){
			String sourceStr = getString(buf, startPos, length).trim();
			return Integer.parseInt(sourceStr);
		}

		/**
		 * Right-pads with spaces and drops anything past length, so "AB" in length 4 gives "AB  ".
		 */
		public void setString(char[] buf, String value, int startPos, int length){		
			int bufPos = startPos;		
			int endPos = bufPos + length;
			int sourcePos = 0;
			int sourceLen = value.length();
			while(bufPos < endPos){
				if(sourcePos < sourceLen){
					buf[bufPos++] = value.charAt(sourcePos++);
				}
				else{
					buf[bufPos++] = ' ';
				}
			}
		}

		public String getString(char[] buf, int startPos, int length){
			char[] tmpBuf = new char[length];
			int tmpBufPos = 0;		
			int bufPos = startPos;
			int endPos = startPos + length;		
			while(bufPos < endPos){												
				tmpBuf[tmpBufPos++] = buf[bufPos++];
			}
			// Trims both ends, so a returned field never starts or ends with a space.
			return (new String(tmpBuf)).trim();
		}

		public void setDate(char[] buf, Date value, int startPos){
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");															
			String dateStr = sdf.format(value);
			setString(buf, dateStr, startPos, 8);
		}
		
		public Date getDate(char[] buf, int startPos){
			String dateStr = getString(buf, startPos, 8);
			try{
				SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd");
				return sd.parse(dateStr);
			}
			catch (ParseException pe){
				System.err.println("Could not parse date " + dateStr + " into a Java Date.");
				return null;
			}
		}

		public void setDouble(char[] buf, double value, int startPos, int length, int decimalPositions){
			// Half a unit of the last decimal position, added (taken off a negative value) so truncation rounds
			StringBuffer roundBuf = new StringBuffer(decimalPositions + 2);
			roundBuf.append('.');					
			for(int i=0; i<decimalPositions; i++){
				roundBuf.append('0');
			}
			roundBuf.append('5');
			double roundFactor = Double.parseDouble(roundBuf.toString());
			value = value + (value < 0 ? -roundFactor : roundFactor);
			// Scale decimalPositions + 1 guarantees a '.' with enough digits after it for both
			// substrings below. With 6 places, 1.2345678 + 0.0000005 = 1.2345683, cut down to
			// "1.2345683"; then "1" goes zero-padded into the integer positions and "234568" into
			// the six decimal positions.
			String valueStr = BigDecimal.valueOf(Math.abs(value)).setScale(decimalPositions + 1, RoundingMode.DOWN).toPlainString();
			setNumber(buf, Integer.parseInt(valueStr.substring(0, valueStr.indexOf('.'))), startPos, length - decimalPositions);
			setString(buf, valueStr.substring(valueStr.indexOf('.')+1, valueStr.indexOf('.')+1+decimalPositions), startPos + length - decimalPositions, decimalPositions);
			// A negative value's sign goes first, before the zero padding, where getDouble reads it.
			if(value < 0){
				buf[startPos] = '-';
			}
		}
		
		public double getDouble(char[] buf, int startPos, int length, int decimalPositions){
			String valueStr = getString(buf, startPos, length);
			StringBuffer resultBuf = new StringBuffer(length+1);
			// Splits by position rather than by any point in the text: with length 7 and 2 places,
			// "-000123" becomes "-0001" + "." + "23" = -1.23.
			int mantissaPositions = length - decimalPositions;
			for(int i=0; i<mantissaPositions; i++){
				resultBuf.append(valueStr.charAt(i));
			}
			resultBuf.append('.');
			for(int i=mantissaPositions; i<length; i++){
				resultBuf.append(valueStr.charAt(i));
			}
			return Double.parseDouble(resultBuf.toString());			
		}
		
		public void setCurrency(char[] buf, ArmCurrency value, int startPos, int length){
			String amtStr = value.stringValue();
			int decimalPositions = value.getCurrencyType().getDecimalPlaces();
			// Decimal places come from the amount's currency type, so getCurrency must be given
			// the same type to read the value back correctly.
			setDouble(buf, Double.parseDouble(amtStr), startPos, length, decimalPositions);
		}
		
		public ArmCurrency getCurrency(char[] buf, CurrencyType currencyType, int startPos, int length){
			double amt = getDouble(buf, startPos, length, currencyType.getDecimalPlaces());
			return new ArmCurrency(currencyType, amt);
		}
}
