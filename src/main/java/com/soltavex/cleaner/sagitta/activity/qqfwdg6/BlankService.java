/*
 * Extends an Android Service whose routines each take no arguments, share no state and can run in
 * any order: clock checks print one of three messages, and the rest loop over fixed integer
 * ranges, computing into locals.
 */
package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

public class BlankService extends Service{
    @Override
    public IBinder onBind(Intent intent) {
			// Returning null tells Android that clients cannot bind to this service.
			return null;
		}
    @Override
    public void onCreate() {
        super.onCreate();
    }

	/**
	 * Two back-to-back wall-clock reads usually land in the same millisecond; end is below start
	 * only if the clock is set back between them.
	 */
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

	public void runCountingLoop() {
		 
		// LoopStepHelper.do_ supplies each next i; the loop ends once that value reaches 1000.
		for (int i=100; i<1000; i=LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
			 
		}
	}

    public void enumerateTriples(){
		int i,j,k;
		for (i=1;i<=20;i++){
			for(j=1; j<=33;j++){
				// k stays between 47 and 98; i=1, j=3 gives k=96, which divides to 32.
				k=100-i-j;
				if(k%3==0)
				{
					k=k/3;
				}
			}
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
			// Starting from 1, 1, index 19 ends at 6765, well inside int range.
			myintarray[j]=myintarray[j-2]+myintarray[j-1];
		}
    }

	public void scanFilteredNumbers(){
		for(int x=1;x<101;x++){
			// Skips multiples of 7 and 70 to 79: x=14 and x=73 skip, x=23 yields ones digit 3.
			if (x%7==0 ||(x/10)==7)
			continue; // skip the rest of this pass if true
			
			int ret = x % 10;
        }
	}	

	public void checkParity(){
		for(int index=1;index<100;index++){
			int ret = index % 2;
          }
	}	

	public void checkParityRange(){
		for(int loop=1;loop<100;loop++){
			int ret = loop % 2;
          }
	}	

	public void scanParity(){
		for(int index=1;index<100;index++){
			int ret = index % 2;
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

	public void countTriples(){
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
}
