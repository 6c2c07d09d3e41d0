package com.zentelio.cs.forms;

import com.zentelio.cr.forms.EmploymentApplication;

/**
 * Employment application whose id is the applicant's social security number.
 */
public class CMSEmploymentApplication extends EmploymentApplication {

	public CMSEmploymentApplication() {
		super();
	}

    /**
     * The SSN doubles as the id, so id-keyed lookups take the SSN.
     */
    public String getId() {
      return getSocialSecurityNumber();
    }


  }
