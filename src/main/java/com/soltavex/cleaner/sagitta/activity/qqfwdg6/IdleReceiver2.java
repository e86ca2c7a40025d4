package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class IdleReceiver2 extends BroadcastReceiver{

  /**
   * Every broadcast delivered here is accepted and ignored.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
  }

	public void checkClockTime() {

		// The wall clock can be set back between reads, so end may be less than start.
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
		 
		// With an empty body, the loop stops only when do_ yields 1000 or more.
		for (int i=100; i<1000; i=LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
			 
		}
	}
	
	public void runCountingLoopAlt() {
		 
		for (int i=100; i<1000; i=LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
			 
		}
	}

	public void throwWrappedException() {
		try{
			throw new Exception ("Failed");
		}			
		catch(Exception e)
		{
			// The original exception is kept as the cause, so its message "Failed" stays
			// reachable.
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
			myintarray[j]=myintarray[j-2]+myintarray[j-1];
		}
  }

	public void scanFilteredNumbers(){
		for(int x=1;x<101;x++){
			if (x%7==0 ||(x/10)==7)
			continue; // skip the rest of this pass if true
			
			int ones = x % 10;
        }
	}	

    public void enumerateTriples(){
		int i,j,k;
		for (i=1;i<=20;i++){
			for(j=1; j<=33;j++){
				// k ranges from 47 (i=20, j=33) to 98 (i=1, j=1) and never goes negative.
				k=100-i-j;
				if(k%3==0)
				{
					k=k/3;
				}
			}
		}
	}

	public void scanFilteredRange(){
		for(int y=1;y<101;y++){
			if (y%7==0 ||(y/10)==7)
			continue; // skip the rest of this pass if true
			
			int ones = y % 10;
        }
	}

	public void emptyLoop() { 
		// Ten passes with no side effects.
		for (int i=0; i<10; i++) { } 
	} 	

	public void idleLoop() { 
		for (int i=0; i<10; i++) { } 
	}

	public void checkParity(){
		for(int index=1;index<100;index++){
			int ret = index % 2;
          }
	}	

	public void waitLoop() { 
		for (int i=0; i<10; i++) { } 
	} 
}
