/*
 * Appends each chunk to a running buffer, then rewrites the file named by title with everything
 * written so far; failures are only printed.
 */
package org.jalretra.evolvingnetwork.model.behavior;

import java.io.FileOutputStream;
import java.io.PrintStream;

class CSVwriter3{
	private PrintStream stream=null;
	private String data="";
	public void write(String title,String string){
		data+=string;
		try{
			stream=new PrintStream(new FileOutputStream(title));
			stream.println(data);
			stream.close();
		}
		catch(Exception e){
			e.printStackTrace();
		}

	}
}
