/*
 * Android activity that sets one layout on creation, together with unrelated routines that print,
 * loop or build a date using only their local variables. There is no shared state, so the routines
 * can run in any order and any number of times.
 */
package com.soltavex.cleaner.sagitta.activity.filler;

import android.app.Activity;
import android.os.Bundle;

import androidx.concurrent.futures.LoopStepHelper;

import com.soltavex.cleaner.sagitta.R;

import java.util.Date;

public class StubActivity extends Activity  {



	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework must see super.onCreate before setContentView runs, or the activity is not
		// properly initialised.
		super.onCreate(savedInstanceState);
		// Sets this layout resource as the screen content.
		setContentView(R.layout.vmyuwmmeaptr_com_soltavex_cleaner_sagitta_activity_repgnb1_activity_ajveka0);
	}

				public void countByHundreds(){
                // each next value is produced by the helper from the current one
                for (int number = 100; number < 1000; number = LoopStepHelper.do_(number, 100, number, 10, 10, number, 10, number, 1)) {}
}


public static void printGreeting(String[] args) {
	// The method name does not change the output, which is always "Hello".
	String message = "Hello";
    


        System.out.println(message);
	}


public static void printWelcome(String[] args) {
	String message = "Hello";
    


        System.out.println(message);
	}


public static void printHello(String[] args) {
	String message = "Hello";
    


        System.out.println(message);
	}



		public void scanSkippedNumbers() {
                int count = 100;
        for (int i = 1; i < count+1; i++) {
        
            
            // Integer division puts 70 through 79 in the second test, and the first test drops
            // multiples of 7 such as 63.
            if(i%7==0 || (i/10) == 7) continue;
            
            int xe=i%10;
        }
	}




		public Date getCurrentDate() {
		// Builds a fresh Date each time, holding the current time in milliseconds.
		return new java.util.Date();
	}
	
	
		public void computeFibonacci() {
                int [] series = new int[20];




        
        series[0]=1;
        series[1]=1;

        for( int f= 2; f < 20; f++)
        {
            // series[5] = series[3] + series[4] = 3 + 5 = 8.
            series[f] = series[f - 2] + series[f - 1];
        }

	}


		public void scanFilteredNumbers() {
                int count = 100;
        for (int i = 1; i < count+1; i++) {
            


            if(i%7==0 || (i/10) == 7) continue;


            int y=i%10;
        }
	}

		public void checkParityValues() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                // Alternates 1 and 0, starting with 1 for counterOf 1.
                int isEvenOrOdd = counterOf % 2;
        }
	}
	
	
		public void checkParityAgain() {
                for (int counterOf = 1; counterOf < 100; counterOf++) {
                int isEvenOrOdd = counterOf % 2;
        }
	}

		public void spinTenTimes() {
                // Ten passes with an empty body.
                for (int runs = 0; runs < 10; runs++) {}
	}
	

		public void idleTenTimes() {
                for (int waitCycles = 0; waitCycles < 10; waitCycles++) {}
	}
	
	
	


}
