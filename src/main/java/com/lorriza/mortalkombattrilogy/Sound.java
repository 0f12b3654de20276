/*
 * Plain holder for one sound's name, which toString also returns.
 */
package com.lorriza.mortalkombattrilogy;

public class Sound 
{
	public String name; 
	 
	public Sound() 
	{ 
		super(); 
	} 
	
	public Sound(String _name) 
	{ 
		this.name = _name; 
	} 
	 
	public String toString() 
	{ 
		return name; 
	} 
}
