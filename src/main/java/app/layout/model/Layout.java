/*
 * Mutable layout state kept in public fields with no validation; the constructor sets index and
 * count to zero and starts items as an empty list.
 */
package app.layout.model;

import java.util.ArrayList;
import java.util.List;

public class Layout
{
	public int end;
	public int rows;
	public int size;
	public int start;
	public Span head;
	public int index;
	public int count;
	public boolean dirty;
	public int length;
	public int offset;
	public int columns;
	public List<Span> items;
	/**
	 * Null until something assigns an array, so readers must check before indexing.
	 */
	public int[] values=null;

	public Layout()
	{
		this.index=0;
		this.count=0;

		this.items=new ArrayList<>();
	}

	public int getColumns()
	{
		return columns;
	}

	public int getCount()
	{
		return count;
	}

	public int getIndex()
	{
		return index;
	}

	public int getRows()
	{
		return rows;
	}
}
