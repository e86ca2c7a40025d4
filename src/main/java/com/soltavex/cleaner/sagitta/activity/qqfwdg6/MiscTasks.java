/*
 * Holds stateless routines on a class whose constructor does nothing: two always throw, three
 * return a fresh Date for the moment of the call, and the rest loop over fixed ranges or print a
 * clock comparison.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class MiscTasks
{
	public MiscTasks()
	{
		// Do Nothing
	}

	public void throwWrappedException() {
		try{
			throw new Exception ("Failed");
		}			
		catch(Exception e)
		{
			// Wraps the checked exception as the cause of an unchecked one, so the method needs no
			// throws clause and every call throws.
			throw new RuntimeException (e);
		}
	}

	public void runCountingLoopAlt() {
		 
		 // Each next i comes from LoopStepHelper.do_; the loop starts at 100 and ends once i
		 // reaches 1000.
		 for (int i=100; i<1000; i=LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)){
				
		 }
	}	

	public void checkClockTime() {

		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
	 
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (end == start) {
			System.out.println("Time stood still!");
		}
		else {
			// This is the normal state of affairs
			System.out.println("Ok, time still moving forward");
		}
	}

	public void rethrowAsRuntime() {
		try{
			throw new Exception ("Failed");
		}			
		catch(Exception e)
		{
			throw new RuntimeException (e);
		}
	}	

	public void fillFibonacci() 
	{
		int []myintarray = new int[20];
		// Sets the first two elements of the array
		myintarray[0] = 1;
		myintarray[1] = 1;
		// For loop to generate the rest of the sequence
		for (int j=2;j<20; j++)
		{
			// Each element adds the two before it; from 1, 1 the last, index 19, is 6765.
			myintarray[j]=myintarray[j-2]+myintarray[j-1];
		}
    }

    public void enumerateTriples(){
		int i,j,k;
		for (i=1;i<=20;i++){
			for(j=1; j<=33;j++){
				k=100-i-j;
				if(k%3==0)
				{
					k=k/3;
				}
			}
		}
	}

	public void listTriplesSum100(){
		int i,j,k;
		for (i=1;i<=20;i++){
			for(j=1; j<=33;j++){
				k=100-i-j;
				if(k%3==0)
				{
					k=k/3;
				}
			}
		}
	}

	public Date currentDate() 
  { 
      // Instantiating the Date class 
      Date date = new Date(); 
      // Each call builds a new Date holding the current time in milliseconds, so two calls return
      // distinct objects.
      return date;
  } 

	public Date currentTimestamp() 
  { 
      // Instantiating the Date class 
      Date date = new Date(); 
      return date;
  } 

	public Date currentDateSnapshot() 
  { 
      // Instantiating the Date class 
      Date today = new java.util.Date(); 
  return today;
  }	 	
	public void emptyLoop() { 
		for (int i=0; i<10; i++) { } 
	} 	

	public void checkParity(){
		for(int index=1;index<100;index++){
			int ret = index % 2;
          }
	}		
}
