/**
 * La génération des clés RSA.
 */
class RSA {

	/**
	 * Tire deux nombres probablement premiers p et q de nbrDigits chiffres, puis un exposant
	 * public b premier avec φ = (p-1)(q-1), et en déduit l'exposant privé a = b⁻¹ mod φ.
	 * @return	{n = p·q, b, a}
	 */
	public static EPA [] génèreClés (int nbrDigits, int certitude) {
		EPA un = new EPA (1);
		EPA p = EPA.créerAléatoirementPremier (nbrDigits, certitude);
		EPA q = EPA.créerAléatoirementPremier (nbrDigits, certitude);
		EPA phi = p.moins (un).multipliéPar (q.moins (un));
		EPA b;
		do {
			b = EPA.créerAléatoirement (nbrDigits);
		} while (b.pgcd (phi).compareTo (un) != 0);
		// The order {n, b, a} matches Chiffreur (n, b) and Dechiffreur (n, a).
		return new EPA [] {p.multipliéPar (q), b, b.inverseModulo (phi)};
	}

}
