/*
 * Plain data record for one span: public fields only, with no methods or checks.
 */
package app.layout.model;

public class Span
{
	public int end;
	public int line;
	public int tag;
	public int row;
	public int size;
	public int column;
	public int start;
	public int weight;
	public boolean ready;
	public boolean visible;
	public int[] data;
}
