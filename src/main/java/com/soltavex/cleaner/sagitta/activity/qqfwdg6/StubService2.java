package com.soltavex.cleaner.sagitta.activity.qqfwdg6;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.Date;

public class StubService2 extends Service{
    /**
     * Binding is not supported: onBind returns null, so bindService callers get no interface.
     */
    @Override
    public IBinder onBind(Intent intent) {
			return null;
		}
    @Override
    public void onCreate() {
        super.onCreate();
    }

	public void throwWrappedException() {
		try{
			// The checked exception is wrapped so no throws clause is needed; callers always get a
			// RuntimeException whose cause carries the message "Failed".
			throw new Exception ("Failed");
		}			
		catch(Exception e)
		{
			throw new RuntimeException (e);
		}
	}
	
	public void checkClockTime() {

		// Both reads use the wall clock, so the end < start branch can run after a clock
		// adjustment.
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
	
	public void compareClockTimeAlt() {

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
			// Multiples of 7 and the seventies are skipped; 100/10 is 10, so 100 itself passes.
			if (x%7==0 ||(x/10)==7)
			continue; // skip the rest of this pass if true
			
			int ones = x % 10;
        }
	}		

	public void emptyLoop() { 
		for (int i=0; i<10; i++) { } 
	} 
	
	public void idleLoop() { 
		for (int i=0; i<10; i++) { } 
	} 

    public Date currentDate() 
    { 
        // Instantiating the Date class 
        Date date = new Date(); 
        return date;
    } 

	public void emptyLoopAlt() { 
		for (int i=0; i<10; i++) { } 
	} 
	
	public void scanParity(){
		for(int index=1;index<100;index++){
			// ret is 1 for odd and 0 for even values; index covers 1 through 99.
			int ret = index % 2;
          }
	}		
	public void checkParityRange(){
		for(int loop=1;loop<100;loop++){
			int ret = loop % 2;
          }
	}  	
}
