/*
 * Extends BroadcastReceiver with an empty onReceive, so delivered broadcasts are ignored, plus
 * stateless routines that can run in any order: four clock checks print one of three messages, two
 * methods always throw, printHello prints a fixed line, and the rest loop over fixed ranges into
 * locals.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class StubReceiver extends BroadcastReceiver{

  @Override
  public void onReceive(Context context, Intent intent) {
  }

  public void checkClockTimeAlt() {

		// Both reads come from the wall clock, so end is below start only if the clock is set back
		// between them; within one millisecond the equal branch runs.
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

	public static void printHello(String []args){
		System.out.println("Hello");
	}

	public void throwWrappedException() {
		try{
			throw new Exception ("Failed");
		}			
		catch(Exception e)
		{
			// The checked Exception becomes the cause of the thrown RuntimeException, so callers
			// see an unchecked exception and no throws clause is needed.
			throw new RuntimeException (e);
		}
	}	

	public void throwWrappedExceptionAlt() {
		try{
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

	public void logClockState() {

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

	public void runCountingLoop() {
		 
		for (int i=100; i<1000; i=LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
			 
		}
	}

	 public void scanFilteredNumbers(){
		for(int x=1;x<101;x++){
			// Filters multiples of 7 and the seventies: x=21 and x=75 skip, while x=100 passes
			// since 100/10 is 10 and 100%7 is 2.
			if (x%7==0 ||(x/10)==7)
			continue; // skip the rest of this pass if true
			
			int ones = x % 10;
        }
	}			

    public void enumerateTriplesAlt(){
		int i,j,k;
		for (i=1;i<=20;i++){
			for(j=1; j<=33;j++){
				// k ranges from 47 (i=20, j=33) to 98 (i=1, j=1); only multiples of 3, such as 96
				// for j=3, are divided.
				k=100-i-j;
				if(k%3==0)
				{
					k=k/3;
				}
			}
		}
	}
	
	public void emptyLoop() { 
		for (int i=0; i<10; i++) { } 
	}

    public void idleLoop() { 
		for (int i=0; i<10; i++) { } 
	}	
}
