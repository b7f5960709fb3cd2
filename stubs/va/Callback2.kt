// Stands in for a one-argument callback of a library under its shrunken package; it is a function.Callback2 returning Unit.
package va

interface Callback2<in P1> : function.Callback2<P1, Unit>
