package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

/**
 * Returning null from onBind means clients that call bindService never receive a binder from this
 * service.
 */
public class IdleService3 extends Service{
    @Override
    public IBinder onBind(Intent intent) {
			return null;
		}
    @Override
    public void onCreate() {
        super.onCreate();
    }

	public void checkClockTime() {

		// currentTimeMillis follows the adjustable wall clock, so a clock change between these two
		// reads can leave end smaller than start.
		long start = System.currentTimeMillis();
		long end = System.currentTimeMillis();
	 
		if (end < start) {
			System.out.println("Time travelling, woo hoo!");
		}
		else if (end == start) {
			// Two reads inside the same millisecond give equal values, which is the common outcome
			// here.
			System.out.println("Time stood still!");
		}
		else {
			// This is the normal state of affairs
			System.out.println("Ok, time still moving forward");
		}
	}

	public void runCountingLoop() {
		 
		// The body is empty, so the loop ends only once do_ returns 1000 or more.
		for (int i=100; i<1000; i=LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
			 
		 }
	}

	public void runCountingLoopAlt() {
		 
		 for (int i=100; i<1000; i=LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)){
				
		 }
	}

	public void throwWrappedException() {
		try{
			throw new Exception ("Failed");
		}			
		catch(Exception e)
		{
			throw new RuntimeException (e);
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

	public void scanFilteredNumbers(){
		for(int x=1;x<101;x++){
			// Integer division makes x/10 equal 7 for 70 through 79, so 14, 71 and 77 are all
			// skipped.
			if (x%7==0 ||(x/10)==7)
			continue; // skip the rest of this pass if true
			
			int ones = x % 10;
        }
	}		

	public void filterSevens(){
		for(int x=1;x<101;x++){
			if (x%7==0 ||(x/10)==7)
			continue; // skip the rest of this pass if true
			
			int ones = x % 10;
        }
	}		

	public void emptyLoop() { 
		for (int i=0; i<10; i++) { } 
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
			// Each term reads the two before it, which is why indexes 0 and 1 are seeded first;
			// index 19 ends at 6765, well inside int.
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

	public void spinLoop() { 
		for (int i=0; i<10; i++) { } 
	} 
}
