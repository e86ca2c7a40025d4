/*
 * Android service with an empty creation step and no binding, plus independent routines that
 * throw, print, or run fixed loops over local variables. With no fields, the routines leave
 * nothing behind, so any call order gives the same results.
 */
package com.soltavex.cleaner.sagitta.activity.filler;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class StubService extends Service {


    @Override
    public void onCreate() {
        // Only the framework's default creation work runs; nothing is started here.
        super.onCreate();
        
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means bindService callers receive no interface from this service.
        return null;
    }



		public void throwWrappedAgain() {
                // Every call throws a RuntimeException wrapping an Exception with message
                // "Failed".
                try { throw new Exception("Failed"); } catch (Exception exceed) { throw new RuntimeException(exceed); }
	}
	
		public void throwWrappedError() {
                try { throw new Exception("Failed"); } catch (Exception exceed) { throw new RuntimeException(exceed); }
	}
	

public static void printHey(String[] args) {
	// Always writes "Hello", not the word in the method name.
	String message = "Hello";
    


        System.out.println(message);
	}


public static void printGreeting(String[] args) {
	String message = "Hello";
    


        System.out.println(message);
	}



		public void checkParityValues() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                // For counterOf 1 to 99 the remainder alternates 1, 0, 1, and so on.
                int isEvenOrOdd = counterOf % 2;
        }
	}


		public void countCoinCombinations() {
                final int TOTAL_CENTS = 1 * 100;
        final int NICKEL_COUNT = 2 * 10;
        final int DIME_COUNT = 33;
        
        for ( int couternickelCount = 1; couternickelCount < NICKEL_COUNT+1; couternickelCount++ ) {
            for ( int c = 1; c < DIME_COUNT+1; c++ ) {
                // Example: nickel 4 and dime 2 leave 94, which fails the divisibility test; nickel
                // 4 and dime 3 leave 93, giving 31.
                int counterounterpennyCount = TOTAL_CENTS - couternickelCount - c;
                if ( counterounterpennyCount % 3 != 0 ) {
                    continue;
                }
                int douuDime = counterounterpennyCount / 3;
                
              
               
            }
        }
        
	}



		public void checkParityTwice() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                int isEvenOrOdd = counterOf % 2;
        }
	}


		public void checkParityOnce() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                int isEvenOrOdd = counterOf % 2;
        }
	}


		public void spinTenTimes() {
                for (int runs = 0; runs < 10; runs++) {}
	}
	
	

		public void scanFilteredNumbers() {
                int count = 100;
        for (int i = 1; i < count+1; i++) {
            


            // Skips 7, 14 and so on, plus 70 to 79; 100 is kept.
            if(i%7==0 || (i/10) == 7) continue;


            int y=i%10;
        }
	}




		public void idleTenTimes() {
                for (int waitCycles = 0; waitCycles < 10; waitCycles++) {}
	}
	
	
	
		public void pauseTenTimes() {
                // Ten empty iterations, the same as idleTenTimes.
                for (int waitCycles = 0; waitCycles < 10; waitCycles++) {}
	}
	
	


}
