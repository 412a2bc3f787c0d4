/*
 * Adapts a list of strings to WheelYearAdapter, so a wheel built for years can show any text list.
 * Each item becomes a YearBean whose text is the string and whose value is its position.
 */
package com.lorvavik.lib.stringpick.adapter;

import com.lorvavik.lib.timedatepick.adapter.WheelYearAdapter;
import com.lorvavik.lib.timedatepick.model.YearBean;

import java.util.List;

public class StringDataWheelAdapter implements WheelYearAdapter{
	private List<String> dataList = null;

	public StringDataWheelAdapter(int minValue,int maxValue,String format){
	}

	public StringDataWheelAdapter(List<String> stringList){
		dataList = stringList;
	}



	@Override
	public YearBean getItem(int index) {
		// The value is the index as text, so index 2 gives a value of "2" whatever its string is.
		YearBean model = new YearBean();
		model.setYearText(dataList.get(index));
		model.setYearValue(String.valueOf(index));

		return model;
	}

	@Override
	public int getItemsCount() {
		// The item count is the list size.
		return dataList.size();
	}

	@Override
	public int getMaximumLength() {

		return dataList.size();
	}
}
