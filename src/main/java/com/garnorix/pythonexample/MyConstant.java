package com.garnorix.pythonexample;

/**
 * Keys of the extras that the activities pass.
 */
public class MyConstant {
  public static final String PROGRAM_DEFINITION = "ProgramDefinition";
  
  public static final String PROGRAM_NUMBER = "ProgramNumber";
  
  public static final String TOPIC_NUMBER = "Number";
}
