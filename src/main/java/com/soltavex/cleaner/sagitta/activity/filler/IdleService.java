/*
 * Android service that does nothing when created and cannot be bound, plus standalone routines
 * that each run a short fixed loop or a clock check on local variables only. The class has no
 * fields, so no routine affects another and they may be called in any order. The counting loops
 * take each step from an external helper, the Fibonacci routines fill a 20-slot array, and the
 * clock routine compares readings of the wall clock.
 */
package com.soltavex.cleaner.sagitta.activity.filler;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.concurrent.futures.LoopStepHelper;

import java.util.Date;

public class IdleService extends Service {


    @Override
    public void onCreate() {
        super.onCreate();
        
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells the system that clients cannot bind to this service.
        return null;
    }


				public void countByHundredsOnce(){
                // each next value is produced by the helper from the current one
                for (int number = 100; number < 1000; number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1)) {}
}
		
		
		
		public void logClockDirectionNow(){
                // t is the first wall-clock reading. Each test below reads the clock again, so the
                // equality test compares t with a newer reading than the first test used. The wall
                // clock can be set backwards, which is the only way the first branch can be taken.
                final long t = 		System.currentTimeMillis ();
        if(System.currentTimeMillis() < t){
            System.out.println("Time travelling, woo hoo!");
        } else if(System.currentTimeMillis() == t){
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
	}
	

		public void countByHundredsAgain(){
                // each next value is produced by the helper from the current one
                for (int number = 100; number < 1000; number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1)) {}
}


		public void computeFibonacciNow() {
                int [] series = new int[20];




        
        // With seeds 1 and 1 the loop gives series[2]=2, series[9]=55 and series[19]=6765, all
        // well inside int range.
        series[0]=1;
        series[1]=1;

        for( int f= 2; f < 20; f++)
        {
            series[f] = series[f - 2] + series[f - 1];
        }

	}

		public void checkParityValues() {
                // counterOf runs 1 to 99; the remainder is 1 for odd values such as 7 and 0 for
                // even ones such as 8.
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                int isEvenOrOdd = counterOf % 2;
        }
	}


		public Date getCurrentDate() {
		// Each call builds a new Date holding the time of the call to the millisecond.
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


		public void spinTenTimes() {
                // Ten empty passes, runs 0 through 9.
                for (int runs = 0; runs < 10; runs++) {}
	}
	
	

		public void computeFibonacciOnce() {
                int [] series = new int[20];




        
        series[0]=1;
        series[1]=1;

        for( int f= 2; f < 20; f++)
        {
            series[f] = series[f - 2] + series[f - 1];
        }

	}
	


		public void idleTenTimes() {
                for (int waitCycles = 0; waitCycles < 10; waitCycles++) {}
	}
	
	
	
		public void pauseTenTimes() {
                for (int waitCycles = 0; waitCycles < 10; waitCycles++) {}
	}
	
	



		public void checkParityAgain() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                int isEvenOrOdd = counterOf % 2;
        }
	}


}
