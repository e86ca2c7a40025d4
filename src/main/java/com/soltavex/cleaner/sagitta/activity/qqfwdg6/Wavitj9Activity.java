package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

public class Wavitj9Activity extends Activity {
	
	public void runCountingLoop() {
		 
		// With an empty body, exit depends only on do_ reaching 1000.
		for (int i=100; i<1000; i=LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
			 
		}
	}

  public void checkClockTime() {

		// currentTimeMillis reads the adjustable wall clock, so end < start is possible after a
		// time change.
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

	public void emptyLoop() { 
		for (int i=0; i<10; i++) { } 
	} 	

    public void idleLoop() { 
		for (int i=0; i<10; i++) { } 
	}

  public void compareClockTime() {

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
  
	public void runCountingSteps() {
		 
		for (int i=100; i<1000; i=LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
			 
		}
	}  
	
    public void enumerateTriples(){
		int i,j,k;
		for (i=1;i<=20;i++){
			for(j=1; j<=33;j++){
				// k stays between 47 and 98; i=2, j=5 gives 93, which becomes 31.
				k=100-i-j;
				if(k%3==0)
				{
					k=k/3;
				}
			}
		}
	}
	
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
	    // super.onCreate must run first; Activity throws SuperNotCalledException if it is skipped.
	    super.onCreate(savedInstanceState);
	    // Views from this layout exist only after this call, so findViewById before it returns
	    // null.
	    setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_qqfwdg6_activity_wavitj9);
	  }

	public void throwWrappedException() {
		try{
			// Wrapping means no throws clause is needed; the RuntimeException always carries this
			// as its cause.
			throw new Exception ("Failed");
		}			
		catch(Exception e)
		{
			throw new RuntimeException (e);
		}
	}

	public void checkClockOrder() {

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

    public void fillFibonacciAlt() 
	{
		int []myintarray = new int[20];
		// Sets the first two elements of the array
		myintarray[0] = 1;
		myintarray[1] = 1;
		// For loop to generate the rest of the sequence
		for (int j=2;j<20; j++)
		{
			// Each term reads the two before it, so the seeds at 0 and 1 must be set before the
			// loop; index 19 ends at 6765.
			myintarray[j]=myintarray[j-2]+myintarray[j-1];
		}
	}

	public void waitLoop() { 
		// Ten empty passes with no side effects.
		for (int i=0; i<10; i++) { } 
	} 	

	public void fillFibonacciAlt2() 
	{
		int []myintarray = new int[20];
		// Sets the first two elements of the array
		myintarray[0] = 1;
		myintarray[1] = 1;
		// For loop to generate the rest of the sequence
		for (int j=2;j<20; j++)
		{
			myintarray[j]=myintarray[j-2]+myintarray[j-1];
		}
	}  
}
