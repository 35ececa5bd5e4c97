package com.garnorix.pythonexample;

/**
 * Values must equal the literal extra keys the activities pass.
 */
public class MyConstant {
  public static final String PROGRAM_DEFINITION = "ProgramDefinition";
  
  public static final String PROGRAM_NUMBER = "ProgramNumber";
  
  public static final String TOPIC_NUMBER = "Number";
}
