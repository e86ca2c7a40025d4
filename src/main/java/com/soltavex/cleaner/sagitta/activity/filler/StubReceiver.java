/*
 * Broadcast receiver that ignores every intent it gets, plus five printers that all write the same
 * word and several independent loops over fixed ranges. No fields exist, so calls never influence
 * one another and need no order.
 */
package com.soltavex.cleaner.sagitta.activity.filler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

public class StubReceiver extends BroadcastReceiver {



	/**
	 * The empty body means delivery completes with no work and no result.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		
	}



public static void printGoodbye(String[] args) {
	// Prints "Hello" regardless of the method name; the argument is not read.
	String message = "Hello";
    


        System.out.println(message);
	}


public static void printWelcome(String[] args) {
	String message = "Hello";
    


        System.out.println(message);
	}


public static void printGreeting(String[] args) {
	String message = "Hello";
    


        System.out.println(message);
	}


public static void printHi(String[] args) {
	String message = "Hello";
    


        System.out.println(message);
	}


public static void printSalute(String[] args) {
	String message = "Hello";
    


        System.out.println(message);
	}



		public void checkParityValues() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                int isEvenOrOdd = counterOf % 2;
        }
	}
	
	
		public void idleAgain() {
                // Ten empty passes, waitCycles 0 through 9.
                for (int waitCycles = 0; waitCycles < 10; waitCycles++) {}
	}
	

		public void computeFibonacci() {
                int [] series = new int[20];




        
        // Starting from 1 and 1 keeps all twenty values positive, the largest being 6765.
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
            


            // Values such as 28 (a multiple of 7) and 74 (in the seventies) are skipped.
            if(i%7==0 || (i/10) == 7) continue;


            int y=i%10;
        }
	}


		public void countCoinCombinations() {
                final int TOTAL_CENTS = 1 * 100;
        final int NICKEL_COUNT = 2 * 10;
        final int DIME_COUNT = 33;
        
        for ( int couternickelCount = 1; couternickelCount < NICKEL_COUNT+1; couternickelCount++ ) {
            for ( int c = 1; c < DIME_COUNT+1; c++ ) {
                // Example: nickel 20 and dime 33 leave 47, which is not divisible by 3 and is
                // skipped; nickel 20 and dime 32 leave 48, giving 16.
                int counterounterpennyCount = TOTAL_CENTS - couternickelCount - c;
                if ( counterounterpennyCount % 3 != 0 ) {
                    continue;
                }
                int douuDime = counterounterpennyCount / 3;
                
              
               
            }
        }
        
	}

		public Date getCurrentDate() {
		// Returns a new Date for the current time at each call.
		return new java.util.Date();
	}
	
		public void scanSkippedNumbers() {
                int count = 100;
        for (int i = 1; i < count+1; i++) {
        
            
            if(i%7==0 || (i/10) == 7) continue;
            
            // xe is the ones digit of i, for example 8 for 68.
            int xe=i%10;
        }
	}

}
