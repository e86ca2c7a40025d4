/*
 * Broadcast receiver with an empty onReceive and standalone routines that loop, throw, print or
 * compare clock readings on local variables only. No state is kept between calls, so the order of
 * calls makes no difference. The several clock and throw routines repeat the same bodies under
 * different names.
 */
package com.soltavex.cleaner.sagitta.activity.filler;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.concurrent.futures.LoopStepHelper;

public class NoOpReceiver extends BroadcastReceiver {


	/**
	 * The receiver ignores both the context and the intent; every broadcast is accepted and
	 * nothing follows.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		
	}






				public void countByHundreds(){
                // each next value is produced by the helper from the current one
                for (int number = 100; number < 1000; number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1)) {}
}


		public void countByHundredsLater(){
                // each next value is produced by the helper from the current one
                for (int number = 100; number < 1000; number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1)) {}
}


		public void throwWrappedFailure() {
                // Throwing and catching inside the method only serves to rewrap: the method always
                // ends by throwing a RuntimeException whose cause is an Exception with message
                // "Failed".
                try { throw new Exception("Failed"); } catch (Exception exceed) { throw new RuntimeException(exceed); }
	}
	

		public void logClockDirection(){
                // First wall-clock sample; each comparison below takes a new sample, so the branch
                // taken depends on two or three separate readings.
                final long t = 		System.currentTimeMillis ();
        if(System.currentTimeMillis() < t){
            // Only reached if the clock moved backwards between readings, for example when the
            // system time was reset.
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t){
            // Reached when a later reading lands in the same millisecond as t, which is common on
            // fast hardware.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}
	


		public void throwWrappedError() {
                // Every call ends by throwing; callers must be ready for an unchecked exception.
                try { throw new Exception("Failed"); } catch (Exception exceed) { throw new RuntimeException(exceed); }
	}
	


		public void logClockDirectionAgain(){
                final long t = 		System.currentTimeMillis ();
        if(System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}
	
	


		public void logClockDirectionOnce(){
                final long t = 		System.currentTimeMillis ();
        if(System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}
	
	


		public void logClockDirectionFinal(){
                final long t = 		System.currentTimeMillis ();
        if(System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}
	


			public void throwWrappedErrorAgain() {
                try { throw new Exception("Failed"); } catch (Exception exceed) { throw new RuntimeException(exceed); }
	}
	
	
public static void printHello(String[] args) {
	// Writes "Hello" followed by a line break to standard output.
	String message = "Hello";
    


        System.out.println(message);
	}



		public void computeFibonacciLater() {
                int [] series = new int[20];




        
        // Each slot from 2 on is the sum of the two before it: 1, 1, 2, 3, 5, 8, up to 6765 in
        // slot 19.
        series[0]=1;
        series[1]=1;

        for( int f= 2; f < 20; f++)
        {
            series[f] = series[f - 2] + series[f - 1];
        }

	}

		public void idleLater() {
                // Ten empty passes with no side effects.
                for (int waitCycles = 0; waitCycles < 10; waitCycles++) {}
	}
	



}
