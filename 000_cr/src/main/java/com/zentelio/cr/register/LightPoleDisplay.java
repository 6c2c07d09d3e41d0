package com.zentelio.cr.register;

public class LightPoleDisplay {}
