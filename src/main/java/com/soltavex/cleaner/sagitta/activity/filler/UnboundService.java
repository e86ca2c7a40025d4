/*
 * Android service that cannot be bound and does nothing on creation, carrying standalone clock,
 * throw, coin, scan, parity, Fibonacci and date routines. Each routine works only on its own local
 * variables and there are no fields, so none depends on another or on the service's lifecycle.
 * Several routines appear twice with identical bodies under different names.
 */
package com.soltavex.cleaner.sagitta.activity.filler;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Date;

public class UnboundService extends Service {


    @Override
    public void onCreate() {
        // Only the base Service creation runs; the service starts no work of its own.
        super.onCreate();
        
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells the system that this service offers no binding interface.
        return null;
    }



		public void logClockDirection() {
                // t is sampled once; each of the two tests below reads the clock again, so three
                // readings may be involved in choosing a message.
                final long t = 		System.currentTimeMillis();
        if(System.currentTimeMillis() < t){
            // This message appears only if the wall clock went backwards between readings.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}
	
	
		public void throwWrappedFailure() {
                // The checked exception becomes an unchecked one, so callers need no try block to
                // compile, yet each call still throws.
                try { throw new Exception("Failed"); } catch (Exception exceed) { throw new RuntimeException(exceed); }
	}
	
	
	
		public void logClockDirectionAgain() {
                final long t = 		System.currentTimeMillis();
        if(System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}
	
	
	
		public void countCoinCombinations() {
                final int TOTAL_CENTS = 1 * 100;
        final int NICKEL_COUNT = 2 * 10;
        final int DIME_COUNT = 33;
        
        // 20 nickel counts times 33 dime counts gives 660 pairs tried.
        for ( int couternickelCount = 1; couternickelCount < NICKEL_COUNT+1; couternickelCount++ ) {
            for ( int c = 1; c < DIME_COUNT+1; c++ ) {
                // The remainder stays within 47 to 98 for all pairs, so it is never zero or
                // negative.
                int counterounterpennyCount = TOTAL_CENTS - couternickelCount - c;
                if ( counterounterpennyCount % 3 != 0 ) {
                    continue;
                }
                // Example: nickel 10 and dime 6 leave 84, giving 28.
                int douuDime = counterounterpennyCount / 3;
                
              
               
            }
        }
        
	}




		public void scanSkippedNumbersOnce() {
                int count = 100;
        for (int i = 1; i < count+1; i++) {
        
            
            // Drops multiples of 7 and the numbers 70 to 79, leaving values such as 1, 13 and 100.
            if(i%7==0 || (i/10) == 7) continue;
            
            // xe is the last decimal digit of the current i.
            int xe=i%10;
        }
	}




		public void countCoinCombinationsAgain() {
                final int TOTAL_CENTS = 1 * 100;
        final int NICKEL_COUNT = 2 * 10;
        final int DIME_COUNT = 33;
        
        for ( int couternickelCount = 1; couternickelCount < NICKEL_COUNT+1; couternickelCount++ ) {
            for ( int c = 1; c < DIME_COUNT+1; c++ ) {
                int counterounterpennyCount = TOTAL_CENTS - couternickelCount - c;
                if ( counterounterpennyCount % 3 != 0 ) {
                    continue;
                }
                int douuDime = counterounterpennyCount / 3;
                
              
               
            }
        }
        
	}


		public void computeFibonacci() {
                int [] series = new int[20];




        
        series[0]=1;
        series[1]=1;

        for( int f= 2; f < 20; f++)
        {
            // series[19] ends as 6765, well below the int limit, so no overflow occurs.
            series[f] = series[f - 2] + series[f - 1];
        }

	}



		public void scanFilteredAgain() {
                int count = 100;
        for (int i = 1; i < count+1; i++) {
            


            // Same rule as the other scans: 42 is skipped as a multiple of 7, and 78 because 78/10
            // is 7.
            if(i%7==0 || (i/10) == 7) continue;


            int y=i%10;
        }
	}


		public void scanSkippedAgain() {
                int count = 100;
        for (int i = 1; i < count+1; i++) {
        
            
            if(i%7==0 || (i/10) == 7) continue;
            
            int xe=i%10;
        }
	}

		public void checkParityValues() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                // 1 marks an odd counter and 0 an even one.
                int isEvenOrOdd = counterOf % 2;
        }
	}
	


		public Date getCurrentDate() {
		// Builds a new Date holding the time of this call.
		return new java.util.Date();
	}



		public void computeFibonacciAgain() {
                int [] series = new int[20];




        
        series[0]=1;
        series[1]=1;

        for( int f= 2; f < 20; f++)
        {
            series[f] = series[f - 2] + series[f - 1];
        }

	}





}
