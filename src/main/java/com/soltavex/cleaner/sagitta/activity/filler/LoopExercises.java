/*
 * Plain class, not an Android component, holding self-contained loop and clock routines that read
 * and write only their own local variables. Because it has no fields, any method can be called
 * alone, repeatedly or in any order with the same outcome each time. Three of the coin routines
 * have identical bodies, as do the two idle routines.
 */
package com.soltavex.cleaner.sagitta.activity.filler;

import androidx.concurrent.futures.LoopStepHelper;

public class LoopExercises {




				public void countByHundreds(){
                // each next value is produced by the helper from the current one
                for (int number = 100; number < 1000; number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1)) {}
}



		public void throwWrappedOnce() {
                // The caller sees only a RuntimeException; the original Exception, with message
                // "Failed", is its cause.
                try { throw new Exception("Failed"); } catch (Exception exceed) { throw new RuntimeException(exceed); }
	}
	


		public void countByHundredsAgain(){
                // each next value is produced by the helper from the current one
                for (int number = 100; number < 1000; number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1)) {}
}

		public void logClockDirection(){
                // The three messages are chosen by comparing t with later readings. Since each
                // test reads the clock anew, a reading equal to t in the first test can still be
                // followed by a larger one, which sends control to the last branch.
                final long t = 		System.currentTimeMillis ();
        if(System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}
	


		public void spinTenTimes() {
                // Executes exactly ten empty iterations.
                for (int runs = 0; runs < 10; runs++) {}
	}
	
	


		public void scanFilteredNumbers() {
                int count = 100;
        for (int i = 1; i < count+1; i++) {
            


            // i/10 uses integer division, so the second test matches 70 through 79; together with
            // the multiples of 7 this removes 14, 35, 77 and similar values.
            if(i%7==0 || (i/10) == 7) continue;


            // y holds the ones digit of each kept i, for example 3 for 83.
            int y=i%10;
        }
	}




		public void idleTenTimes() {
                for (int waitCycles = 0; waitCycles < 10; waitCycles++) {}
	}
	
	
	
		public void pauseTenTimes() {
                // Ten empty passes, the same as idleTenTimes.
                for (int waitCycles = 0; waitCycles < 10; waitCycles++) {}
	}
	
	
			public void countCoinCombinations() {
                final int TOTAL_CENTS = 1 * 100;
        final int NICKEL_COUNT = 2 * 10;
        final int DIME_COUNT = 33;
        
        // The outer loop fixes a nickel count from 1 to 20 and the inner loop a dime count from 1
        // to 33, which gives 660 pairs in all.
        for ( int couternickelCount = 1; couternickelCount < NICKEL_COUNT+1; couternickelCount++ ) {
            for ( int c = 1; c < DIME_COUNT+1; c++ ) {
                // Example: nickel 2 and dime 5 leave 93, which is divisible by 3, so the quotient
                // below is 31.
                int counterounterpennyCount = TOTAL_CENTS - couternickelCount - c;
                // Only remainders that are multiples of 3 get past this test; 97, for one, is
                // skipped.
                if ( counterounterpennyCount % 3 != 0 ) {
                    continue;
                }
                // The quotient always falls between 16 and 32, because the remainder spans 47 to
                // 98.
                int douuDime = counterounterpennyCount / 3;
                
              
               
            }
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


		public void countCoinCombinationsOnce() {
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

		public void checkParityValues() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                // The value is 1 for odd counters and 0 for even ones, from 1 up to 99.
                int isEvenOrOdd = counterOf % 2;
        }
	}
	


}
