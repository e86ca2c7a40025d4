/*
 * Broadcast receiver that accepts any intent and does nothing with it, alongside independent
 * routines that print, throw, count or loop over fixed ranges using only their own locals. No
 * fields are kept, so the routines share no state and need no call order. The coin routine
 * searches a small grid of counts, and the scan routine walks 1 to 100 while skipping some values.
 */
package com.soltavex.cleaner.sagitta.activity.filler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class IgnoringReceiver extends BroadcastReceiver {


	/**
	 * Nothing is done here, so each delivered broadcast returns at once with no result set.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		
	}


				public void countByHundredsOnce(){
                // each next value is produced by the helper from the current one
                for (int number = 100; number < 1000; number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1)) {}
}


		public void throwWrappedFailure() {
                // The checked Exception is wrapped in an unchecked RuntimeException, so no throws
                // clause is needed; every call throws, and the cause carries the message "Failed".
                try { throw new Exception("Failed"); } catch (Exception exceed) { throw new RuntimeException(exceed); }
	}
	

		public void countByHundredsAgain(){
                // each next value is produced by the helper from the current one
                for (int number = 100; number < 1000; number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1)) {}
}


		public void logClockDirectionNow(){
                final long t = 		System.currentTimeMillis ();
        if(System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}
	

public static void printHello(String[] args) {
	// Whatever the method's name, each of these printers writes "Hello" and a line break to
	// standard output.
	String message = "Hello";
    


        System.out.println(message);
	}


public static void printGreeting(String[] args) {
	String message = "Hello";
    


        System.out.println(message);
	}


public static void printWelcome(String[] args) {
	String message = "Hello";
    


        System.out.println(message);
	}


		public void countCoinCombinations() {
                // The nickel count runs 1 to 20 and the dime count 1 to 33, so the remainder below
                // always lies between 47 and 98 and never goes negative.
                final int TOTAL_CENTS = 1 * 100;
        final int NICKEL_COUNT = 2 * 10;
        final int DIME_COUNT = 33;
        
        for ( int couternickelCount = 1; couternickelCount < NICKEL_COUNT+1; couternickelCount++ ) {
            for ( int c = 1; c < DIME_COUNT+1; c++ ) {
                // Example: nickel 1 and dime 3 leave 96, which divides by 3 to give 32; nickel 1
                // and dime 1 leave 98, which is skipped.
                int counterounterpennyCount = TOTAL_CENTS - couternickelCount - c;
                if ( counterounterpennyCount % 3 != 0 ) {
                    continue;
                }
                int douuDime = counterounterpennyCount / 3;
                
              
               
            }
        }
        
	}



		public void spinTenTimes() {
                for (int runs = 0; runs < 10; runs++) {}
	}
	
	

		public void computeFibonacci() {
                int [] series = new int[20];




        
        series[0]=1;
        series[1]=1;

        for( int f= 2; f < 20; f++)
        {
            series[f] = series[f - 2] + series[f - 1];
        }

	}




		public void scanFilteredNumbers() {
                int count = 100;
        for (int i = 1; i < count+1; i++) {
            


            // Multiples of 7 (such as 49) and every value from 70 to 79 are skipped; 100 passes,
            // since 100/10 is 10.
            if(i%7==0 || (i/10) == 7) continue;


            // y is the last decimal digit of i, for example 0 for 100.
            int y=i%10;
        }
	}


		public Date getCurrentTimeAgain() {
		return new java.util.Date();
	}
	
	
}
