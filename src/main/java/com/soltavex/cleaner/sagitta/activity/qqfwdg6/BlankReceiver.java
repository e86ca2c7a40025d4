package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class BlankReceiver extends BroadcastReceiver{

  /**
   * Every broadcast delivered here is accepted and ignored.
   */
  @Override
  public void onReceive(Context context, Intent intent) {
  }

	public void checkClockTime() {

		// The wall clock can move backwards between reads, which is the only way to reach the
		// first branch.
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

	public void runCountingLoop() {
		 
		// The loop ends only once do_ returns 1000 or more.
		for (int i=100; i<1000; i=LoopStepHelper.do_(i, 100, i, 10, 10, i, 10, i, 1)) {
			 
		}
	}

	public void throwWrappedException() {
		try{
			// Callers always receive a RuntimeException whose cause is this exception.
			throw new Exception ("Failed");
		}			
		catch(Exception e)
		{
			throw new RuntimeException (e);
		}
	}	  

	public static void printHello(String []args){
		System.out.println("Hello");
	}
	
	public void fillFibonacci() 
	{
		// Twenty slots: indexes 0 and 1 are seeded and 2 to 19 are computed, ending at 6765.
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

	public void buildFibonacci() 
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

	public void checkParity(){
		for(int index=1;index<100;index++){
			// ret is 1 for odd and 0 for even index, over 1 to 99.
			int ret = index % 2;
          }
	}	

    public void enumerateTriples(){
		int i,j,k;
		for (i=1;i<=20;i++){
			for(j=1; j<=33;j++){
				// i=1, j=3 gives 96, so k becomes 32; non-multiples of 3 are left as computed.
				k=100-i-j;
				if(k%3==0)
				{
					k=k/3;
				}
			}
		}
	}

	public void checkParityRange(){
		for(int loop=1;loop<100;loop++){
			int ret = loop % 2;
          }
	}	  	

	public void fillFibonacciSeries() 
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

	public Date currentDate() 
	{ 
		// Instantiating the Date class 
		Date date = new Date(); 
		return date;
	} 	  
}
